/*
 * Runs the home screen: it gathers ad consent, starts the ads SDK, subscribes to two messaging
 * topics, and fills a one-column list of categories fetched for the saved language. The category
 * list is shared by reference with MainAdapter, so getdata only appends to it and then tells the
 * adapter to redraw. When the fetch fails, the list is rebuilt from the JSON cached by the last
 * good fetch. An optional interstitial, loaded from ad settings, sits between the single-frame
 * button and TabedActivity. Several buttons and the back key lead to the Play Store, and the fifth
 * resume shows a rating dialog once per activity instance.
 */
package com.raltebex.Redrosephotoframe.Activity;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.hsalf.smilerating.SmileRating;
import com.raltebex.Redrosephotoframe.Activity.Model.ModelMainRecyleView;
import com.raltebex.Redrosephotoframe.Adopter.MainAdapter;
import com.raltebex.Redrosephotoframe.R;
import com.raltebex.Redrosephotoframe.databinding.ActivityMainBinding;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * Holds a loaded interstitial until it is shown; null means the single-frame button opens
     * TabedActivity directly. It is cleared on show, on failed show and on failed load, and
     * Adloading, run from onCreate, is the only place that sets it.
     */
    InterstitialAd loadInterstitialAd;
    SharedPreferences sharedPreferences;
    ActivityMainBinding binding;
    /**
     * MainAdapter holds this same list object; getdata only appends to it and never clears it.
     */
    public ArrayList<ModelMainRecyleView> Arraylistdata = new ArrayList<>();
    MainAdapter adapterImage;
    final String tag = "Apitag";
    /**
     * review counts resumes of this instance. reviewcheck stays 0 until the automatic rating
     * dialog has been shown, which keeps that dialog from opening twice.
     */
    int review = 0, reviewcheck;
    /**
     * One Volley queue per activity instance, created in onCreate and stopped in onDestroy.
     */
    RequestQueue queue;

    private ConsentInformation consentInformation;
    /**
     * Guards initializeMobileAdsSdk, which both the consent callback and onCreate may call.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);


    /**
     * On Android 13 and later, posting notifications needs a runtime grant, so this asks for it
     * when it is missing; earlier versions skip the check entirely.
     */
    private void notificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(MainActivity.this, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{POST_NOTIFICATIONS}, 1);
            }
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet flips the flag and returns its old value atomically, so only the first caller
        // goes on to initialize and every later call returns at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // The completion listener is empty, so nothing here waits for initialization to finish.
        MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Default consent parameters. requestConsentInfoUpdate runs asynchronously and, on
        // success, shows the consent form only if the UMP SDK reports that one is required.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () ->
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                this,
                                formError -> {
                                    // A form error is only logged, and the canRequestAds check
                                    // below still runs, so consent gathered earlier can still
                                    // start ads.
                                    if (formError != null) {
                                        Log.w(
                                                ContentValues.TAG,
                                                String.format("%s: %s", formError.getErrorCode(), formError.getMessage())
                                        );
                                    }

                                    if (consentInformation.canRequestAds()) {
                                        initializeMobileAdsSdk();
                                    }
                                }
                        ),
                formError ->
                        Log.w(
                                ContentValues.TAG,
                                String.format("%s: %s", formError.getErrorCode(), formError.getMessage())
                        )
        );
        // Checked right away too, without waiting for the update, so consent stored in an earlier
        // session starts the SDK at once. The atomic flag stops a second start when the callback
        // also succeeds.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
        sharedPreferences = getSharedPreferences("offline", Context.MODE_PRIVATE);
        notificationPermission();
        // Subscribes to two messaging topics whose names come from string resources; the returned
        // tasks are not awaited.
        String topic = getString(R.string.Topicnoficationfirebase);
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
        String topic1 = getString(R.string.Topicnoficationfirebase1);
        FirebaseMessaging.getInstance().subscribeToTopic(topic1);
        queue = Volley.newRequestQueue(this);
        // Adloading and getdata both start asynchronous work. getdata's listeners run later on the
        // main thread, after onCreate has returned, so adapterImage is already assigned below when
        // they call notifyDataSetChanged.
        Adloading();
        getdata();
        // One column, so the grid acts as a vertical list.
        int col = 1;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, col);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapterImage = new MainAdapter(MainActivity.this, Arraylistdata);
        binding.recyclerView.setAdapter(adapterImage);
        binding.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateAppIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        // Opens the rating dialog on demand, apart from the automatic one shown on the fifth
        // resume.
        binding.likegif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateDialog();
            }
        });

        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });
        binding.create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, CreationActivity.class);
                startActivity(intent);
            }
        });
        binding.singleframe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a loaded ad, the click only shows it, and TabedActivity is opened from the
                // ad's dismiss or failed-show callback in Adloading, with flag 1. Without an ad it
                // opens here, without the flag.
                if (loadInterstitialAd != null) {
                    loadInterstitialAd.show(MainActivity.this);
                } else {
                    Intent mSingleActivity = new Intent(MainActivity.this, TabedActivity.class);
                    mSingleActivity.putExtra("title", getString(R.string.text_frame));
                    startActivity(mSingleActivity);
                }
            }
        });
    }

    /**
     * Shows the spinner, fetches the category file for the saved language, and appends its items
     * to Arraylistdata. Success caches the parsed list as JSON under the language code. A network
     * error rebuilds the list from that cache, or just hides the spinner when nothing is cached.
     */
    private void getdata() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // This local shadows the field, so both the cache write and the offline read use this
        // prefs file rather than the one opened in onCreate.
        SharedPreferences sharedPreferences = getSharedPreferences("language ", Context.MODE_PRIVATE);
        // Falls back to en when no language has been saved.
        String lagcode = sharedPreferences.getString("lagcode", "en");
        // The base comes from the mdirurl key of the ad prefs. For a base ending in a slash and
        // code en, the request goes to that base followed by en.txt.
        String url = getSharedPreferences("ad", MODE_PRIVATE).getString("mdirurl", "1") + lagcode + ".txt";
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            try {
                // The response arrives decoded as Latin-1; re-decode its bytes as UTF-8
                String latinString = new String(response.getBytes(StandardCharsets.ISO_8859_1), "UTF-8");
                // Expects {"data":[{"pic","engcatname","catnamelag"},...]}. A missing key stops
                // the loop, but items already added stay in the list, uncached.
                JSONObject jsonObject = new JSONObject(latinString);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject data = jsonArray.getJSONObject(i);
                    String TitleImage = data.getString("pic");
                    String titleeng = data.getString("engcatname");
                    String titlelang = data.getString("catnamelag");
                    Arraylistdata.add(new ModelMainRecyleView(titleeng, TitleImage, titlelang));
                }
                // Only a list that parsed whole is cached under the language code.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Gson writes the model's fields, and the error path below reads them back under
                // the keys titleeng, images and titlelag.
                editor.putString(lagcode, new Gson().toJson(Arraylistdata));
                editor.apply();
            } catch (Exception e) {
                // A parse failure only prints, and the lines below still run, so the list is shown
                // with whatever was added, even when nothing was.
                e.printStackTrace();
            }
            binding.progressBar.setVisibility(View.GONE);
            // Only this success path makes the recycler visible; the cache path below leaves its
            // visibility unchanged.
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapterImage.notifyDataSetChanged();
        }, error -> {
            // Any Volley error lands here, including having no network. The empty default means no
            // list has been cached for this language.
            String data = sharedPreferences.getString(lagcode, "");
            if (!data.isEmpty()) {
                try {
                    JSONArray jsonArray = new JSONArray(data);
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject object = jsonArray.getJSONObject(j);
                        String titleeng = object.getString("titleeng");
                        String photo = object.getString("images");
                        String titlelang = object.getString("titlelag");
                        Arraylistdata.add(new ModelMainRecyleView(titleeng, photo, titlelang));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                binding.progressBar.setVisibility(View.GONE);
                adapterImage.notifyDataSetChanged();
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // The tag lets onDestroy cancel this request.
        request.setTag(tag);
        queue.add(request);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancelAll stops delivery for pending getdata requests, so their listeners do not touch
        // views after the activity is destroyed.
        if (queue != null) {
            queue.cancelAll(tag);
            // Each onCreate starts a new queue, so this one's threads end with the activity.
            queue.stop();
        }
    }

    /**
     * Back never calls super. It shows a dialog where Review opens the store page, More searches
     * the store for the publisher name in moreapp, and only Exit finishes the activity.
     */
    @Override
    public void onBackPressed() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(R.string.text_Review);
        builder.setMessage(getString(R.string.text_Ratingmsg));
        builder.setPositiveButton(getString(R.string.text_Review), (dialog, which) -> {
            final Uri uri = Uri.parse("market://details?id=" + getPackageName());
            final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
            rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(rateAppIntent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        builder.setNegativeButton(getString(R.string.text_Exit), (dialogInterface, i) -> finish());
        builder.setNeutralButton(getString(R.string.text_More), (dialog, which) -> {
            // Uses the same store-then-browser fallback as the review button, but with a publisher
            // search query.
            String mUrl = "market://search?q=pub:\"" + getString(R.string.moreapp);
            Uri uri = Uri.parse(mUrl);
            Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(mIntent);
            } catch (ActivityNotFoundException e) {
                String string = "http://play.google.com/store/search?q=pub:\"" + getString(R.string.moreapp);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(string)));
            }
        });
        builder.show();
    }


    /**
     * Loads one interstitial only when the MainInterstitial key of the ad prefs equals admob,
     * using the unit id stored under Interstitial_ad_unit_id. Any other value, including the
     * default, leaves loadInterstitialAd null, so the button goes straight to TabedActivity.
     */
    void Adloading() {
        SharedPreferences sharedPreferences = getSharedPreferences("ad", MODE_PRIVATE);
        String Plateform = sharedPreferences.getString("MainInterstitial", "1");
        String adid = sharedPreferences.getString("Interstitial_ad_unit_id", "1");
        if (Plateform.equals("admob")) {
            InterstitialAd.load(MainActivity.this, adid, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    loadInterstitialAd = interstitialAd;
                    Log.i(ContentValues.TAG, "onAdLoaded");
                    // The callback is attached before the ad can be shown, so showing it from the
                    // button sends the user on to TabedActivity once the ad closes.
                    loadInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // The click still opens TabedActivity, and the next one goes
                            // straight there.
                            loadInterstitialAd = null;
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Cleared as soon as the ad shows, so the next click opens
                            // TabedActivity directly.
                            loadInterstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // flag 1 marks arrival after an ad; the direct path in onCreate leaves
                            // it out.
                            Intent mSingleActivity = new Intent(MainActivity.this, TabedActivity.class);
                            mSingleActivity.putExtra("title", getString(R.string.text_frame));
                            mSingleActivity.putExtra("flag", 1);
                            startActivity(mSingleActivity);
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // A load failure leaves the field null, so the button opens TabedActivity
                    // directly.
                    loadInterstitialAd = null;
                }
            });
        }

    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {
            // Pre-increment: review starts at 0 and the first resume after onCreate makes it 1.
            // The dialog therefore comes on the fifth resume, for example after returning to this
            // screen four times. The count belongs to this instance, so a recreated activity
            // starts over.
            if (++review == 5) {
                if (reviewcheck == 0) {
                    // Marks the prompt as done in memory, and as check set to 1 in the review
                    // prefs, before the dialog opens.
                    reviewcheck = 1;
                    SharedPreferences sharedPreferences = getSharedPreferences("review", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("check", 1);
                    editor.apply();
                    showRateDialog();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the custom smile-rating dialog. A level of 4 or 5 sends the user to the store page,
     * any lower level thanks them with a toast, and both cases close the dialog first.
     */
    void showRateDialog() {
        final Dialog dialog = new Dialog(this, R.style.ReviewDialog);
        dialog.setCanceledOnTouchOutside(true);
        // Set after setCanceledOnTouchOutside, so the back key does not close the dialog and the
        // user has to pick a rating.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_review_layout);
        dialog.getWindow().getAttributes().windowAnimations = R.style.ReviewDialogAnimation;
        SmileRating smileRating = dialog.findViewById(R.id.smile_rating);
        smileRating.setOnRatingSelectedListener((level, reselected) -> {
            // reselected is ignored, so picking the same level again acts the same way.
            if (level == 5 || level == 4) {
                dialog.dismiss();
                final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateAppIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            } else {
                dialog.dismiss();
                Toast.makeText(MainActivity.this, R.string.text_reviewthanks, Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }
}
