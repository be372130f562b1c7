package com.raltebex.Redrosephotoframe.Activity.ui.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private final int[] TAB_TITLES ;
    private final int[] TAB_TITLESlag ;
    private final Context mContext;

    /**
     * TAB and TABlag are parallel arrays of string resource ids. TABlag must be at least as long
     * as TAB, because getCount uses TAB's length.
     */
    public SectionsPagerAdapter(Context context, FragmentManager fm, int[] TAB, int [] TABlag) {
        super(fm);
        mContext = context;
        TAB_TITLES=TAB;
        TAB_TITLESlag=TABlag;
    }

    /**
     * Every tab passes flag "1", so its items open FrameActivity. The paramater is "data/" plus
     * TAB's string, for example "data/abc", and it also serves as the tab's offline cache key.
     */
    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return PlaceholderFragment.newInstance(mContext.getResources().getString(TAB_TITLESlag[position]),"data/"+mContext.getResources().getString(TAB_TITLES[position]),"1");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLESlag[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length ;
    }
}
