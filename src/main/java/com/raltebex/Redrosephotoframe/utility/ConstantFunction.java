package com.raltebex.Redrosephotoframe.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.raltebex.Redrosephotoframe.Activity.CreationViewActivity;
import com.raltebex.Redrosephotoframe.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Helpers shared by several screens: the app language, the banner size, and the frame editors'
 * picking, saving and sharing, each save or share after its interstitial.
 */
public class ConstantFunction {

    /**
     * Makes the language of code the locale of the app's resources, so getString answers in it
     * where a translation exists. The default Locale stays the device's, which LanguageActivity's
     * "Auto" row reads.
     */
    public static void setLocale(Context context, String code) {
        Locale locale = new Locale(code);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * An adaptive banner as wide as the screen, in dp.
     */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, adWidth);
    }

    /**
     * Where the "ad" prefs say "admob" under key, an interstitial shows first and action runs once
     * it is closed. Otherwise, or when no ad can be had, action runs at once.
     */
    public static void showInterstitial(Activity activity, String key, Runnable action) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("ad", Context.MODE_PRIVATE);
        if (!sharedPreferences.getString(key, "1").equals("admob")) {
            action.run();
            return;
        }
        String adid = sharedPreferences.getString("Interstitial_ad_unit_id", "1");
        InterstitialAd.load(activity, adid, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        action.run();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        action.run();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                action.run();
            }
        });
    }

    /**
     * Wires a frame editor: the title and the frame picture of its "title" and "image" extras, back,
     * and save and share of stickerView, each after its interstitial.
     */
    public static void frameEditor(final Activity activity, TextView title, ImageView frame, View backpress, View save, View share, final View stickerView) {
        title.setText(activity.getIntent().getStringExtra("title"));
        Glide.with(activity).load(activity.getIntent().getStringExtra("image")).thumbnail(Glide.with(activity).load(R.drawable.loading)).into(frame);
        backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial(activity, "saveimage_Interstitial", () -> saveImage(activity, stickerView));
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial(activity, "shareimage_Interstitial", () -> {
                    String path = saveImage(activity, stickerView);
                    if (path != null) {
                        CreationViewActivity.sharing(activity, path);
                    }
                });
            }
        });
    }

    /**
     * A tap on imageclick lets the user pick a photo from the gallery; it comes back to the
     * activity's onActivityResult under requestCode.
     */
    public static void pickPhoto(final Activity activity, View imageclick, final int requestCode) {
        imageclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
            }
        });
    }

    /**
     * Draws view into a picture file under the public Pictures folder, adds its path at the end of
     * the "creation" prefs "saveurl" list that CreationActivity reads, and makes it known to
     * MediaStore. Returns the path, or null when the file cannot be written.
     */
    public static String saveImage(Activity activity, View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        SharedPreferences sharedPreferences = activity.getSharedPreferences("creation", Context.MODE_PRIVATE);
        try {
            JSONArray jsonArray = new JSONArray(sharedPreferences.getString("saveurl", "[]"));
            jsonArray.put(file.getAbsolutePath());
            sharedPreferences.edit().putString("saveurl", jsonArray.toString()).apply();
        } catch (JSONException e) {
            // Malformed stored JSON is rethrown unchecked, as CreationActivity does.
            throw new RuntimeException(e);
        }
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
        Toast.makeText(activity, activity.getString(R.string.text_saved, file.getAbsolutePath()), Toast.LENGTH_SHORT).show();
        return file.getAbsolutePath();
    }
}
