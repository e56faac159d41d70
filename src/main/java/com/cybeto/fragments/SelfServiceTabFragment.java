/*
 * Hosts the package and category pages in a ViewPager that is linked both ways to a TabLayout,
 * with a sync button that refreshes whichever page is showing. The pager adapter creates both page
 * fragments up front and returns them by position. A sync click calls updateSelfServiceInfo on the
 * current page through the shared base type. The tab layout and the adapter are kept in static
 * fields, which are set when the view is created and cleared when it is destroyed.
 */
package com.cybeto.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybeto.R;

public class SelfServiceTabFragment extends Fragment implements View.OnClickListener{

    private static final String[] SERVICE_TITLES = new String[]{"Packages", "Categories"};
    /**
     * Static, so it can be read without a reference to this fragment. It is null outside the span
     * between onCreateView and onDestroyView.
     */
    public static TabLayout tabLayout;
    public static SelfServiceTabAdapter tabAdapter;

    private ViewPager viewPager;
    private ImageButton imgSync;

    public SelfServiceTabFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.self_service_tab_fragment, container, false);

        imgSync = view.findViewById(R.id.img_sync);
        viewPager = view.findViewById(R.id.srvc_view_pager);
        tabLayout = view.findViewById(R.id.tabs);

        imgSync.setOnClickListener(this);
        tabAdapter = new SelfServiceTabAdapter(getChildFragmentManager());
        viewPager.setAdapter(tabAdapter);

        // Swiping pages moves the tab indicator, and tapping tabs moves the pager; both listeners
        // are needed to keep the two in step.
        TabLayout.TabLayoutOnPageChangeListener tabPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(tabPageChangeListener);
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tabLayout = null;
        tabAdapter = null;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_sync) {

            // instantiateItem returns the page fragment currently held by the pager, so the
            // refresh reaches the visible fragment, including after a restore.
            int currentTab = viewPager.getCurrentItem();
            ((SelfServiceSettingFragment) tabAdapter.instantiateItem(viewPager, currentTab)).updateSelfServiceInfo();
        }
    }

    /**
     * The page count comes from SERVICE_TITLES, so two titles allow only positions 0 and 1.
     * getItem returns null for any other position, and getPageTitle would throw
     * ArrayIndexOutOfBoundsException.
     */
    static class SelfServiceTabAdapter extends FragmentStatePagerAdapter{

        private SelfServicePkgFragment pkgFragment;
        private SelfServiceCabCategoryFragment cabCategoryFragment;
        public SelfServiceTabAdapter(FragmentManager fm) {

            super(fm);
            pkgFragment = new SelfServicePkgFragment();
            cabCategoryFragment = new SelfServiceCabCategoryFragment();

        }

        @Override
        public Fragment getItem(int position) {
            switch(position){
                case 0:
                    return pkgFragment;
                case 1:
                    return cabCategoryFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return SERVICE_TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return SERVICE_TITLES[position];
        }
    }
}
