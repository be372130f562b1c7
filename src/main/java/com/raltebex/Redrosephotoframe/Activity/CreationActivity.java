/*
 * Shows the saved creations as a two-column grid; a tap opens one in the viewer, and a long press
 * starts a selection that can then be deleted. Paths are stored as a JSON array string under
 * "saveurl" in the "creation" preferences. getdata rebuilds arrayList from that string on create
 * and on every resume, keeping only files that exist. arrayList and selecteditems are the same
 * list objects the adapter holds, so they are changed in place and followed by
 * notifyDataSetChanged. A non-empty selecteditems puts the screen in selection mode, and deletion
 * rewrites the stored JSON from arrayList through jsonupdate.
 */
package com.raltebex.Redrosephotoframe.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.raltebex.Redrosephotoframe.Adopter.RecylerAdapterCreation;
import com.raltebex.Redrosephotoframe.R;
import com.raltebex.Redrosephotoframe.databinding.ActivityCreationBinding;
import com.raltebex.Redrosephotoframe.utility.ConstantFunction;
import com.raltebex.Redrosephotoframe.utility.RecyclerTouchListener;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class CreationActivity extends AppCompatActivity {
    ActivityCreationBinding binding;
    RecylerAdapterCreation adapterImage;
    public GridLayoutManager gridLayoutManager;
    /**
     * Paths shown in the grid, in stored order; the adapter keeps this same object, so it is
     * cleared and refilled rather than replaced.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Selected paths; while non-empty, taps toggle selection instead of opening the viewer.
     */
    ArrayList<String> selecteditems = new ArrayList<>();
    AdView mAdView;
    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(R.string.text_creations);
        binding.backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Ad settings come from the "ad" preferences; if no unit id is stored, the fallback string
        // is passed to the AdView unchanged.
        SharedPreferences sharedPreferences = getSharedPreferences("ad",MODE_PRIVATE);
        String Bannerid=sharedPreferences.getString("banner_ad_unit_id","1");
        mAdView = new AdView(this);
        AdSize adSize = ConstantFunction.getAdSize(this);
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId(Bannerid);
        adContainer = binding.bannerContainer;
        String value_creationbanner = sharedPreferences.getString("creation_banner_ad_unit","1");
        // Only "admob" attaches and loads the banner, and only "no" hides the container; any other
        // value, including the default, leaves the container visible and empty.
        if(value_creationbanner.equals("admob"))
        {
            // Clearing first keeps the container to at most one ad view.
            if (adContainer.getChildCount() > 0) {
               adContainer.removeAllViews();
            }
            adContainer.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        else if(value_creationbanner.equals("no")){
            adContainer.setVisibility(View.GONE);
        }
        gridLayoutManager=new GridLayoutManager(this,2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Must run before the adapter is built so the adapter receives the filled list; it also
        // sets the empty-state view.
        getdata();
        adapterImage=new RecylerAdapterCreation(this,arrayList,selecteditems);
        adapterImage.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapterImage);
        binding.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, binding.recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                if(selecteditems.size()==0)
                {
                    Intent intent=new Intent(CreationActivity.this, CreationViewActivity.class);
                    intent.putExtra("image",arrayList.get(position));
                    startActivity(intent);
                }
                else {
                    // In selection mode a tap toggles the item; e.g. with two selected, tapping
                    // one of them leaves one and the counter shows 1.
                    if(selecteditems.contains(arrayList.get(position)))
                    {
                        selecteditems.remove(arrayList.get(position));
                        binding.imagecounttextview.setText(""+selecteditems.size());
                    }
                    else {
                        selecteditems.add(arrayList.get(position));
                        binding.imagecounttextview.setText(""+selecteditems.size());
                    }
                    // Deselecting the last item leaves selection mode and restores the same views
                    // the close button restores.
                    if(selecteditems.size()==0)
                    {
                        binding.deletebtn.setVisibility(View.GONE);
                        binding.closebtn.setVisibility(View.GONE);
                        binding.imagecounttextview.setVisibility(View.GONE);
                        binding.imagecounttextview.setText("");
                        binding.title.setVisibility(View.VISIBLE);
                        binding.backpress.setVisibility(View.VISIBLE);
                    }
                }
                adapterImage.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {
                // A long press only adds, so repeating it on a selected item keeps it selected; it
                // always switches the header into selection mode.
                if(!selecteditems.contains(arrayList.get(position)))
                {
                    selecteditems.add(arrayList.get(position));
                }
                binding.deletebtn.setVisibility(View.VISIBLE);
                binding.closebtn.setVisibility(View.VISIBLE);
                binding.imagecounttextview.setVisibility(View.VISIBLE);
                binding.imagecounttextview.setText(""+selecteditems.size());
                binding.title.setVisibility(View.GONE);
                binding.backpress.setVisibility(View.GONE);
                adapterImage.notifyDataSetChanged();
            }
        }));
        // Leaves selection mode and drops the whole selection without deleting any file.
        binding.closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.deletebtn.setVisibility(View.GONE);
                binding.closebtn.setVisibility(View.GONE);
                binding.imagecounttextview.setVisibility(View.GONE);
                binding.imagecounttextview.setText("");
                binding.title.setVisibility(View.VISIBLE);
                binding.backpress.setVisibility(View.VISIBLE);
                selecteditems.clear();
                adapterImage.notifyDataSetChanged();
            }
        });
        binding.deletebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder=new AlertDialog.Builder(CreationActivity.this);
                builder.setTitle(R.string.text_delete);
                builder.setMessage(R.string.text_deletetext);
                builder.setPositiveButton(R.string.text_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.deletebtn.setVisibility(View.GONE);
                        binding.closebtn.setVisibility(View.GONE);
                        binding.imagecounttextview.setVisibility(View.GONE);
                        binding.imagecounttextview.setText("");
                        binding.title.setVisibility(View.VISIBLE);
                        binding.backpress.setVisibility(View.VISIBLE);
                        // Each selected file is deleted, and its path is removed from arrayList
                        // whatever delete returns; remove(Object) drops the first matching path.
                        for(int i=0;i<selecteditems.size();i++)
                        {
                            File fdelete = new File(selecteditems.get(i));
                            fdelete.delete();
                            arrayList.remove(selecteditems.get(i));
                        }
                        // Persisting after the removals means the deleted paths are no longer
                        // stored, so later reloads do not read them again.
                        jsonupdate();
                        // Cleared only after the loop, because the loop reads it by index.
                        selecteditems.clear();
                        if(arrayList.size()==0)
                        {
                            binding.nocreation.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.nocreation.setVisibility(View.INVISIBLE);
                        }
                        adapterImage.notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton(R.string.text_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });
    }
    /**
     * Writes arrayList as a JSON array of strings to the same preference key getdata reads; apply
     * writes in the background.
     */
    private void jsonupdate() {
        SharedPreferences sharedPreferences = getSharedPreferences("creation",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("saveurl",new Gson().toJson(arrayList));
        editor.apply();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getdata();
        adapterImage.notifyDataSetChanged();
    }

    // Reloads saved creation paths, keeping only files that still exist
    void  getdata()
    {
        // Cleared first so that repeated calls from onCreate and onPostResume do not add
        // duplicates.
        arrayList.clear();
        SharedPreferences sharedPreferences = getSharedPreferences("creation",MODE_PRIVATE);
        String str = sharedPreferences.getString("saveurl","");
        // An absent or empty value leaves the list empty and shows the empty-state view.
        if(!str.isEmpty()) {
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(str);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Existing files are kept in stored order; e.g. ["a.jpg","b.jpg"] with only
                    // b.jpg on disk yields [b.jpg], while a.jpg stays in preferences until
                    // jsonupdate rewrites them.
                    File file = new File(jsonArray.get(i).toString());
                    if(file.exists())
                    {
                        arrayList.add(jsonArray.get(i).toString());
                    }
                }
            } catch (JSONException e) {
                // Malformed stored JSON is rethrown as an unchecked exception from the calling
                // lifecycle method.
                throw new RuntimeException(e);
            }

        }
        // INVISIBLE keeps the empty-state view's space in the layout, unlike GONE.
        if(arrayList.size()==0)
        {
            binding.nocreation.setVisibility(View.VISIBLE);
        }
        else {
            binding.nocreation.setVisibility(View.INVISIBLE);
        }

    }
}
