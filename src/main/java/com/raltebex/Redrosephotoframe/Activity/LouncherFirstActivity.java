/*
 * Start-up screen that applies the stored theme and language, then reads one node of the Firebase
 * Realtime Database and caches its fields in the "ad" preferences before opening MainActivity.
 * onCreate does the setup in order: Firebase initialisation, theme, locale, progress bar, then
 * getadcheck. Control reaches MainActivity only from the read's completion callback, on success or
 * failure, so this screen stays up until the read finishes. On a successful read, the keys under
 * "ad" match the database child names one for one.
 */
package com.raltebex.Redrosephotoframe.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.raltebex.Redrosephotoframe.R;
import com.raltebex.Redrosephotoframe.utility.ConstantFunction;

public class LouncherFirstActivity extends AppCompatActivity {

    /**
     * Opened in onCreate and used later inside the completion callback, so it must be set before
     * getadcheck runs.
     */
    public SharedPreferences prefs;
    /**
     * Store for the values read from the database.
     */
    String MY_PREFS_NAME = "ad";
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_louncher);
        // Initialised before getadcheck calls FirebaseDatabase.getInstance.
        FirebaseApp.initializeApp(LouncherFirstActivity.this);
        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);

        SharedPreferences themePrefs = getSharedPreferences("thame ", MODE_PRIVATE);
        // Default 2 matches neither branch, so the night mode stays as it is; only 1 (night) and 0
        // (day) change it.
        int themeFlag = themePrefs.getInt("flag", 2);
        if (themeFlag == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (themeFlag == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // The same "language " file LanguageActivity writes.
        SharedPreferences languagePrefs = getSharedPreferences("language ", MODE_PRIVATE);
        // "en" is used until Apply in LanguageActivity has stored a code.
        String lagcode = languagePrefs.getString("lagcode", "en");
        // The same call LanguageActivity makes on Apply, repeated on each start with the saved
        // code.
        ConstantFunction.setLocale(LouncherFirstActivity.this, lagcode);

        progressBar = findViewById(R.id.progressBar);

        getadcheck();

    }

    /**
     * Makes a single one-time read of the app's node; the listener runs once, when the read
     * completes or fails.
     */
    void getadcheck(){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        ref.child("red rose photo frame").get().addOnCompleteListener(new OnCompleteListener<DataSnapshot>() {
            @Override
            public void onComplete(Task<DataSnapshot> task) {
                // exists() is false when the node is absent, so that case is handled like a failed
                // read.
                if (task.isSuccessful() && task.getResult().exists()) {
                    DataSnapshot dataSnapshot = task.getResult();
                    // String.valueOf turns a missing child's null value into the text "null", and
                    // that text is what gets stored for it.
                    String Interstitial_ad_unit_id = String.valueOf(dataSnapshot.child("Interstitial_ad_unit_id").getValue());
                    String banner_ad_unit_id = String.valueOf(dataSnapshot.child("banner_ad_unit_id").getValue());
                    String OpenApp_ad_unit_id = String.valueOf(dataSnapshot.child("OpenApp_ad_unit_id").getValue());
                    String native_ad_unit_id = String.valueOf(dataSnapshot.child("native_ad_unit_id").getValue());
                    String privacyurl = String.valueOf(dataSnapshot.child("privacyurl").getValue());
                    String BasicUrl = String.valueOf(dataSnapshot.child("BasicUrl").getValue());
                    String main_native_ad_unit = String.valueOf(dataSnapshot.child("main_native_ad_unit").getValue());
                    String mdirurl = String.valueOf(dataSnapshot.child("mdirurl").getValue());
                    String MainInterstitial = String.valueOf(dataSnapshot.child("MainInterstitial").getValue());
                    String gridview_banner_ad_unit = String.valueOf(dataSnapshot.child("gridview_banner_ad_unit").getValue());
                    String saveimage_Interstitial = String.valueOf(dataSnapshot.child("saveimage_Interstitial").getValue());
                    String shareimage_Interstitial = String.valueOf(dataSnapshot.child("shareimage_Interstitial").getValue());
                    String backgroundInterstitial = String.valueOf(dataSnapshot.child("backgroundInterstitial").getValue());
                    String creation_banner_ad_unit = String.valueOf(dataSnapshot.child("creation_banner_ad_unit").getValue());
                    String OpenApp_ad_unit = String.valueOf(dataSnapshot.child("OpenApp_ad_unit").getValue());
                    String creationview_banner_ad_unit = String.valueOf(dataSnapshot.child("creationview_banner_ad_unit").getValue());

                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("banner_ad_unit_id", banner_ad_unit_id);
                    editor.putString("Interstitial_ad_unit_id", Interstitial_ad_unit_id);
                    editor.putString("OpenApp_ad_unit_id", OpenApp_ad_unit_id);
                    editor.putString("native_ad_unit_id", native_ad_unit_id);
                    editor.putString("main_native_ad_unit", main_native_ad_unit);
                    editor.putString("privacyurl", privacyurl);
                    editor.putString("BasicUrl", BasicUrl);
                    editor.putString("mdirurl", mdirurl);
                    editor.putString("saveimage_Interstitial", saveimage_Interstitial);
                    editor.putString("shareimage_Interstitial", shareimage_Interstitial);
                    editor.putString("backgroundInterstitial", backgroundInterstitial);
                    editor.putString("gridview_banner_ad_unit", gridview_banner_ad_unit);
                    editor.putString("MainInterstitial", MainInterstitial);
                    editor.putString("creation_banner_ad_unit", creation_banner_ad_unit);
                    editor.putString("OpenApp_ad_unit", OpenApp_ad_unit);
                    editor.putString("creationview_banner_ad_unit", creationview_banner_ad_unit);
                    // apply updates the in-memory preferences at once, so MainActivity started
                    // next already sees the new values.
                    editor.apply();

                    Intent intent = new Intent(LouncherFirstActivity.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing removes this screen, so pressing back in MainActivity does not
                    // return here.
                    finish();
                } else {
                    // On a failed read or a missing node nothing is written, so values saved on
                    // an earlier launch stay in place.
                    Intent intent = new Intent(LouncherFirstActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

}
