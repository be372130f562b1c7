/*
 * Builds the settings screen from its view binding and gives each row a click handler. The theme
 * row stores its choice in the "thame " prefs and applies it at once through AppCompatDelegate.
 * The rate and more-apps rows go through openStore, which tries the store app first. Share sends
 * the app's web store link as plain text. Privacy opens the URL saved under "ad".
 */
package com.raltebex.Redrosephotoframe.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.raltebex.Redrosephotoframe.R;
import com.raltebex.Redrosephotoframe.databinding.ActivitySettingBinding;

/**
 * Settings: language, day or night theme, rating, sharing the app, the privacy policy and the
 * publisher's other apps.
 */
public class SettingActivity extends AppCompatActivity {
    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, LanguageActivity.class));
            }
        });
        binding.thame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Night switches to day and day to night. LouncherFirstActivity reads "flag" from
                // "thame " (trailing space included) on the next start: 1 is night, 0 is day.
                boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                SharedPreferences.Editor editor = getSharedPreferences("thame ", MODE_PRIVATE).edit();
                // Example: in night mode, night is true, so 0 (day) is stored and day mode is set.
                // In day mode, 1 is stored and night mode is set.
                editor.putInt("flag", night ? 0 : 1);
                editor.apply();
                // setDefaultNightMode recreates the started AppCompat activities, so the change
                // shows at once. The stored flag is what keeps it across restarts.
                AppCompatDelegate.setDefaultNightMode(night ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
            }
        });
        binding.rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStore("market://details?id=" + getPackageName(), "http://play.google.com/store/apps/details?id=" + getPackageName());
            }
        });
        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both addresses search the store by the publisher name in R.string.moreapp. The
                // web one is used only when no app handles market: links.
                openStore("market://search?q=pub:\"" + getString(R.string.moreapp), "http://play.google.com/store/search?q=pub:\"" + getString(R.string.moreapp));
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The web address is shared instead of market:, so any receiving app can open it
                // as a link.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(shareIntent, getString(R.string.text_share)));
            }
        });
        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "privacyurl" is what LouncherFirstActivity copied from the remote settings.
                String privacyurl = getSharedPreferences("ad", MODE_PRIVATE).getString("privacyurl", "");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyurl)));
            }
        });
    }

    /**
     * Opens a store page, with the same web fallback as MainActivity when no store app is there.
     */
    void openStore(String market, String web) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(market));
        // NO_HISTORY keeps the store off this task's back stack. NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            // Throws ActivityNotFoundException when nothing handles market: links, which moves on
            // to the web address. The web start is not caught.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        }
    }
}
