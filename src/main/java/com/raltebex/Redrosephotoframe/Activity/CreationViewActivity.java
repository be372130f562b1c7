/*
 * Shows one saved creation full-screen from the path passed as the "image" extra, with share and
 * delete actions. Delete removes the file and finishes; the list screen then drops the entry on
 * its next reload because it skips missing files. The static sharing method turns the path into a
 * MediaStore content URI through getMediaStoreUriFromPath. It then opens a dialog whose entries
 * send that URI to fixed app packages or to a general chooser.
 */
package com.raltebex.Redrosephotoframe.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.raltebex.Redrosephotoframe.R;
import com.raltebex.Redrosephotoframe.databinding.ActivityCreationViewBinding;

import java.io.File;

public class CreationViewActivity extends AppCompatActivity {
    String image;
    AdView mAdView;
    LinearLayout adContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCreationViewBinding binding=ActivityCreationViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        image=getIntent().getStringExtra("image");
        // The loading drawable is passed as a thumbnail request, so it shows until the full image
        // is decoded.
        Glide.with(this).load(image).thumbnail(Glide.with(this).load(R.drawable.loading)).into(binding.imageview);
        binding.backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        SharedPreferences sharedPreferences = getSharedPreferences("ad",MODE_PRIVATE);
        String Bannerid=sharedPreferences.getString("banner_ad_unit_id","1");
        mAdView = new AdView(this);
        // Uses a fixed medium-rectangle size here, unlike the adaptive size on the list screen.
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(Bannerid);
        adContainer = binding.bannerContainer;
        // Same rule as the list screen under its own key: "admob" loads the banner, "no" hides the
        // container, and anything else leaves an empty container.
        String code = sharedPreferences.getString("creationview_banner_ad_unit","1");
        if(code.equals("admob"))
        {
            if (adContainer.getChildCount() > 0) {
                adContainer.removeAllViews();
            }
            adContainer.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        else if(code.equals("no"))
        {
            adContainer.setVisibility(View.GONE);
        }
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharing(CreationViewActivity.this, image);
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder=new AlertDialog.Builder(CreationViewActivity.this);
                builder.setTitle(R.string.text_delete);
                builder.setMessage(R.string.text_deletetext);
                builder.setPositiveButton(R.string.text_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the file is removed here; the stored path list is left as is and is
                        // filtered by existence when the list screen reloads.
                        File fdelete = new File(image);
                        fdelete.delete();
                        finish();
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
    // Looks up the MediaStore content URI for a file path; null if not found
    public static Uri getMediaStoreUriFromPath(Context context, String path) {
        // Queries the external Files collection for a row whose DATA column equals the path
        // exactly, then builds the URI from that row's _id; e.g. id 42 gives the collection URI
        // with "42" appended.
        Uri contentUri = null;
        Cursor cursor=null;
        try
        {
            ContentResolver contentResolver = context.getContentResolver();
            String[] projection = {"_id"};
            String selection = MediaStore.Files.FileColumns.DATA + "=?";
            String[] args = new String[] {path};

            Uri extUri = MediaStore.Files.getContentUri("external");
            cursor = contentResolver.query(extUri,projection,selection,args,null);
            // Only the first matching row is used; with no match, contentUri stays null.
            if (cursor != null && cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex("_id");
                String fileId = String.valueOf(cursor.getLong(idx));
                contentUri = Uri.withAppendedPath(extUri, fileId);
            }

        } catch (Exception e)
        {
            // Any exception is printed, and the method returns whatever contentUri holds, null
            // unless the URI was already built.
            e.printStackTrace();
        } finally
        {
            // Closed in finally so the cursor is released whether the query succeeds or throws.
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return contentUri;
    }
    /**
     * The share dialog for the picture file at image; the frame editors use it too after saving.
     */
    public static void sharing(Activity activity, String image)
    {
        // Resolved once when the dialog opens; every entry shares this URI, which is null if the
        // file has no MediaStore row.
        Uri uri=getMediaStoreUriFromPath(activity,image);
        MaterialAlertDialogBuilder builder=new MaterialAlertDialogBuilder(activity);
        View view=activity.getLayoutInflater().inflate(R.layout.dialogboxshare,null);
        builder.setView(view);
        LinearLayout facebook=view.findViewById(R.id.facebook);
        LinearLayout wahtapps=view.findViewById(R.id.wahtapps);
        LinearLayout instagram=view.findViewById(R.id.insta);
        LinearLayout share=view.findViewById(R.id.share);
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // setPackage limits the send to one app package, and it is still wrapped
                        // in a system chooser.
                        Intent fb=new Intent(Intent.ACTION_SEND);
                        fb.setPackage("com.facebook.katana");
                        fb.putExtra(Intent.EXTRA_STREAM, uri);
                        fb.setType("image/*");
                        // Grants the receiving app read access to the content URI.
                        fb.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(Intent.createChooser(fb,activity.getString(R.string.text_share)));

            }
        });
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                        Intent instagram=new Intent(Intent.ACTION_SEND);
                        instagram.setPackage("com.instagram.android");
                        instagram.putExtra(Intent.EXTRA_STREAM, uri);
                        instagram.setType("image/*");
                        instagram.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(Intent.createChooser(instagram,activity.getString(R.string.text_share)));

            }
        });

        wahtapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // The type is set twice; the later image/jpeg is the one the intent
                        // carries, together with the text link and the image stream.
                        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                        whatsappIntent.setType("text/plain");
                        whatsappIntent.setPackage("com.whatsapp");
                        whatsappIntent.putExtra(Intent.EXTRA_TEXT  , "http://play.google.com/store/apps/details?id=" + activity.getApplication().getPackageName());
                        whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        whatsappIntent.setType("image/jpeg");
                        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Started without a chooser, so a missing target app raises
                        // ActivityNotFoundException, which is caught and ignored.
                        try {
                            activity.startActivity(whatsappIntent);
                        } catch (ActivityNotFoundException ex) {
                            // WhatsApp not installed
                        }

            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A general share with no package restriction, sending the same store link text
                // and image stream through a chooser.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_TEXT  , "http://play.google.com/store/apps/details?id=" + activity.getApplication().getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                activity.startActivity(Intent.createChooser(shareIntent,activity.getString(R.string.text_share)));
            }
        });
        builder.show();

    }
}
