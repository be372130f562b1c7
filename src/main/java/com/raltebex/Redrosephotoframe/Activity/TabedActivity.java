/*
 * Shows a scrollable four-tab pager under the heading passed as the title extra. Two arrays of
 * string resource ids, one of tab parameters and one of tab labels, listed in the same order, go
 * to SectionsPagerAdapter along with the fragment manager.
 */
package com.raltebex.Redrosephotoframe.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raltebex.Redrosephotoframe.Activity.ui.main.SectionsPagerAdapter;
import com.raltebex.Redrosephotoframe.R;
import com.raltebex.Redrosephotoframe.databinding.ActivityTabedBinding;

public class TabedActivity extends AppCompatActivity {


    private ActivityTabedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTabedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        binding.title.setText(title);

        int TAB_titleParam[] = {
                R.string.tab_textparam_1,
                R.string.tab_textparam_2,
                R.string.tab_textparam_3,
                R.string.tab_textparam_4,
        };

        int TAB_title[] = {
                R.string.tab_text_1,
                R.string.tab_text_2,
                R.string.tab_text_3,
                R.string.tab_text_4,
        };
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager(), TAB_titleParam,TAB_title);
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(sectionsPagerAdapter);
        // A limit of 5 is more than the three neighbours four pages can have, so every page is
        // created up front and none is destroyed when the user moves away from it.
        viewPager.setOffscreenPageLimit(5);
        TabLayout tabs = binding.tabs;
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Takes the tab labels from the adapter's page titles and keeps the selected tab and the
        // current page in step in both directions.
        tabs.setupWithViewPager(viewPager);
        // The back arrow does the same as the system back key.
        binding.backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
