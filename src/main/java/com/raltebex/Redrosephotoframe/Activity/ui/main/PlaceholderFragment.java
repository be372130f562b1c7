/*
 * Shows one tab's design list, fetched with Volley as JSON from a stored base URL, with a fallback
 * to a copy cached in SharedPreferences when the request fails. newInstance packs title, path and
 * flag into the arguments, and onCreate unpacks them. onCreateView then sets up the request queue,
 * banner, single-column list and tap handling, and getImages fills the shared Arraylistdata list
 * that the adapter shows. A tap records its position in pos and either opens FrameActivity or
 * DoubleFrameActivity at once, or first shows a preloaded interstitial whose dismiss callback
 * opens the screen. onDestroyView cancels pending requests and releases the binding.
 */
package com.raltebex.Redrosephotoframe.Activity.ui.main;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.raltebex.Redrosephotoframe.Activity.DoubleFrameActivity;
import com.raltebex.Redrosephotoframe.Activity.FrameActivity;
import com.raltebex.Redrosephotoframe.Activity.Model.ModelMainRecyleView;
import com.raltebex.Redrosephotoframe.Adopter.RecylerAdapterBackground;
import com.raltebex.Redrosephotoframe.databinding.FragmentTabedBinding;
import com.raltebex.Redrosephotoframe.utility.ConstantFunction;
import com.raltebex.Redrosephotoframe.utility.RecyclerTouchListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fragment listing the frame designs of one tab.
 */
public class PlaceholderFragment extends Fragment {
    RecylerAdapterBackground adapterImage;
    private FragmentTabedBinding binding;
    /**
     * paramater is appended to BasicUrl to form the request URL and is also the cache key in the
     * "offline" preferences; flag "1" picks FrameActivity and any other value picks
     * DoubleFrameActivity; Title is passed on as the "title" extra.
     */
    public String paramater,flag,Title;
    public GridLayoutManager gridLayoutManager;
    /**
     * getImages fills this list in place and then calls notifyDataSetChanged, and both tap paths
     * read the tapped entry from it by position.
     */
    public ArrayList<ModelMainRecyleView> Arraylistdata = new ArrayList<>();
    AdView mAdView;
    LinearLayout adContainer;
    /**
     * Position of the last tap, read later by the ad's dismiss callback, which runs after onClick
     * has returned.
     */
    int pos;
    /**
     * Non-null only while a loaded interstitial is ready. It is cleared when the ad shows, fails
     * to show or fails to load.
     */
    InterstitialAd loadInterstitialAd;
    RequestQueue queue;
    String basicurl;
    /**
     * Every request carries this tag so that onDestroyView can cancel all of them at once.
     */
    final String tag = "Apitag";
    /**
     * The "offline" preferences, keyed by paramater, each holding the JSON of one tab's list.
     */
    SharedPreferences sharedPreferences;
    /**
     * SectionsPagerAdapter calls this with the tab title, "data/" plus the tab name, and "1".
     * Values are stored as CharSequence and cast back to String in onCreate.
     */
    public static PlaceholderFragment newInstance(String _title,String _paramater, String flag) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("title",_title);
        bundle.putCharSequence("paramater", _paramater);
        bundle.putCharSequence("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // Without arguments, Title, paramater and flag stay null; newInstance always sets all
        // three.
        if (bundle != null) {
            Title = (String) bundle.getCharSequence("title");
            paramater = (String) bundle.getCharSequence("paramater");
            flag = (String) bundle.getCharSequence("flag");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTabedBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // A new queue is built for each view because onDestroyView stops the previous one.
        queue = Volley.newRequestQueue(requireContext());
        // Starts loading an interstitial early, so that one may be ready by the first tap.
        Adloading();
        sharedPreferences = requireContext().getSharedPreferences("offline", Context.MODE_PRIVATE);
        SharedPreferences settings = requireContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
        // Missing keys fall back to "1". For example, gridview_banner_ad_unit "1" matches neither
        // "admob" nor "no", so the container stays visible but gets no banner.
        String bannerid = settings.getString("banner_ad_unit_id", "1");
        basicurl = settings.getString("BasicUrl", "1");
        mAdView = new AdView(requireContext());
        AdSize mAdSize = ConstantFunction.getAdSize(requireActivity());
        mAdView.setAdSize(mAdSize);
        mAdView.setAdUnitId(bannerid);
        adContainer = binding.bannerContainer;
        // A span count of 1 lays the designs out in a single column.
        gridLayoutManager = new GridLayoutManager(requireContext(), 1);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        String gridviewads = settings.getString("gridview_banner_ad_unit", "1");
        // "admob" adds and loads the banner, "no" hides the container, and any other value leaves
        // the layout as inflated.
        if (gridviewads.equals("admob")) {
            if (adContainer.getChildCount() > 0) {
                adContainer.removeAllViews();
            }
            adContainer.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } else if (gridviewads.equals("no")) {
            adContainer.setVisibility(View.GONE);
        }
        // The request is asynchronous and Volley delivers its callbacks on the main thread later,
        // so adapterImage is assigned before a response can call notifyDataSetChanged.
        getImages();
        adapterImage = new RecylerAdapterBackground(requireActivity(), Arraylistdata);
        binding.recyclerView.setAdapter(adapterImage);
        binding.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(requireContext(), binding.recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                pos = position;
                // When an ad is ready, opening the screen is deferred to
                // onAdDismissedFullScreenContent, which reads pos.
                if (loadInterstitialAd != null) {
                    loadInterstitialAd.show(requireActivity());
                } else {
                    ModelMainRecyleView models = Arraylistdata.get(position);
                    Intent intent;
                    // Both targets get "title" and "image"; only DoubleFrameActivity also gets
                    // "name", taken from titleeng.
                    if (flag.equals("1")) {
                        intent = new Intent(requireActivity(), FrameActivity.class);
                        intent.putExtra("title", Title);
                        intent.putExtra("image", models.getImages());
                    } else {
                        intent = new Intent(requireActivity(), DoubleFrameActivity.class);
                        intent.putExtra("title", Title);
                        intent.putExtra("image", models.getImages());
                        intent.putExtra("name", models.getTitleeng());
                    }
                    startActivity(intent);
                }
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // The retry view shows the spinner, then reloads if a network is connected or connecting.
        // Otherwise it puts the retry view back after 200 ms, so the spinner only flashes briefly.
        binding.nointernet.setOnClickListener(v -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.nointernet.setVisibility(View.GONE);
            ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isConnected = false;
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                isConnected = true;
            }
            if (isConnected) {
                getImages();
            } else {
                new Handler().postDelayed(() -> {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.nointernet.setVisibility(View.VISIBLE);
                }, 200);
            }
        });
        return root;
    }

    /**
     * Clears the list, requests BasicUrl plus paramater, and fills the list from the "design"
     * array. The success path caches the result, and the error path falls back to the cache or
     * shows the retry view.
     */
    private void getImages() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // A new view of a kept fragment loads again, so the list starts empty each time.
        Arraylistdata.clear();
        // The stored base is read again on each call, and paramater such as "data/Roses" is
        // appended directly, so any separating slash must already end the stored base.
        String basicurl = requireContext().getSharedPreferences("ad", Context.MODE_PRIVATE).getString("BasicUrl", "1") + paramater;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, basicurl, response -> {
            try {
                JSONObject object = new JSONObject(response);
                // Expects {"design":[{"path":…,"name":…}]}, and titlelag is stored empty. On a
                // parse error, items added before it stay in the list but are not cached.
                JSONArray jsonArray = object.getJSONArray("design");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object1 = jsonArray.getJSONObject(i);
                    String image = object1.getString("path");
                    String titleEng = object1.getString("name");
                    Arraylistdata.add(new ModelMainRecyleView(titleEng, image, ""));
                }
                // Cache the list offline so it can be shown when the request fails
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Gson gson = new Gson();
                // Gson emits the keys titleeng, images and titlelag, which the error handler below
                // parses back.
                String updateListmemberJson = gson.toJson(Arraylistdata);
                // Each tab writes under its own paramater key, and a later successful load
                // replaces the earlier copy.
                editor.putString(paramater, updateListmemberJson);
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even after a parse error, so the list shows whatever items were added before
            // the exception.
            binding.progressBar.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapterImage.notifyDataSetChanged();
        }, error -> {
            String data = sharedPreferences.getString(paramater, "");
            // An empty string means nothing has been cached yet for this paramater.
            if (!data.isEmpty()) {
                try {
                    JSONArray jsonArray = new JSONArray(data);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String titleeng = object.getString("titleeng");
                        String images = object.getString("images");
                        String titlelag = object.getString("titlelag");
                        Arraylistdata.add(new ModelMainRecyleView(titleeng, images, titlelag));
                    }
                } catch (JSONException e) {
                    // A cached value that is not an array of objects with all three keys is
                    // rethrown unchecked from the callback.
                    throw new RuntimeException(e);
                }
                binding.progressBar.setVisibility(View.GONE);
                adapterImage.notifyDataSetChanged();
            } else {
                // With no cache, the retry view is shown and the list stays empty.
                binding.progressBar.setVisibility(View.GONE);
                binding.nointernet.setVisibility(View.VISIBLE);
            }
        });
        stringRequest.setTag(tag);
        queue.add(stringRequest);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (queue != null) {
            // Cancelled requests deliver no callbacks, so no response handler touches the binding
            // after it is set to null below.
            queue.cancelAll(tag);
            // onCreateView starts a new queue for the next view.
            queue.stop();
        }
        binding = null;
    }
    /**
     * Loads an interstitial only when backgroundInterstitial is "admob". For any other value
     * loadInterstitialAd stays null, and taps open screens directly.
     */
    void Adloading() {
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
        String backgroundInterstitial = sharedPreferences.getString("backgroundInterstitial", "1");
        String InterstitialId = sharedPreferences.getString("Interstitial_ad_unit_id", "1");
        if (backgroundInterstitial.equals("admob")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(requireContext(), InterstitialId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // From here on, the next tap shows this ad instead of opening the screen.
                    loadInterstitialAd = interstitialAd;
                    Log.i(ContentValues.TAG, "onAdLoaded");
                    loadInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // pos was set by the tap that showed the ad, so the screen opened
                            // matches that item.
                            ModelMainRecyleView models = Arraylistdata.get(pos);
                            Intent intent;
                            if (flag.equals("1")) {
                                intent = new Intent(requireActivity(), FrameActivity.class);
                                intent.putExtra("title", Title);
                                intent.putExtra("image", models.getImages());
                            } else {
                                intent = new Intent(requireActivity(), DoubleFrameActivity.class);
                                intent.putExtra("title", Title);
                                intent.putExtra("image", models.getImages());
                                intent.putExtra("name", models.getTitleeng());
                            }
                            startActivity(intent);
                            // onAdShowedFullScreenContent or a failed show has already cleared the
                            // reference, so a new ad is loaded for the next click.
                            if (loadInterstitialAd == null) {
                                Adloading();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // The click still opens the frame screen and a new ad is loaded.
                            loadInterstitialAd = null;
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clearing the reference on show stops a second tap from reusing this
                            // ad and lets the dismiss handler load a replacement.
                            loadInterstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Nothing retries here, so taps open screens directly until the next
                    // onCreateView calls Adloading again.
                    loadInterstitialAd = null;
                }
            });
        }
    }
}
