/*
 * Hosts a two-tab self-service screen built from a ViewPager, fed by the inner adapter, and a
 * TabLayout. The two are linked both ways, so swiping changes the selected tab and tapping a tab
 * changes the page. The tab layout and adapter are published through static fields that onCreate
 * sets and onDestroy clears, but only while they still belong to this instance. Clicks on the sync
 * icon and the back button go through one onClick, which first reads the current page.
 */
package com.cybeto.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.cybeto.R;
import com.cybeto.fragments.SelfServiceCabCategoryFragment;
import com.cybeto.fragments.SelfServicePkgFragment;
import com.cybeto.fragments.SelfServiceSettingFragment;

public class SelfServiceActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton imgSync;
    private ViewPager viewPager;
    int currentFragPosition;
    /**
     * Static so other classes can reach the tabs without a reference to the activity; it holds a
     * usable value only between onCreate and onDestroy.
     */
    public static TabLayout tabLayout;
    public static SelfServiceTabAdapter tabAdapter;
    private FloatingActionButton btn_selfservice_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_service);
        imgSync = findViewById(R.id.img_sync);
        viewPager = findViewById(R.id.srvc_view_pager);
        tabLayout = findViewById(R.id.tabs);

        imgSync.setOnClickListener(this);

        tabAdapter = new SelfServiceTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabAdapter);
        // One listener moves the tab indicator when the page changes and the other moves the pager
        // when a tab is picked; both are needed to keep the two in step.
        viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(
                new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        btn_selfservice_back = findViewById(R.id.btn_selfservice_back);
         btn_selfservice_back.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The identity checks null the statics only if this instance still owns them, so values
        // already set by a newer instance are kept.
        if (tabLayout == findViewById(R.id.tabs)) {
            tabLayout = null;
        }
        if (tabAdapter == viewPager.getAdapter()) {
            tabAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

        // Read once so both branches act on the page that was showing when the click happened.
        currentFragPosition = viewPager.getCurrentItem();
        if (view.getId() == R.id.img_sync) {
            ((SelfServiceSettingFragment) tabAdapter.instantiateItem(viewPager, currentFragPosition)).updateSelfServiceInfo();
        }

        if( view.getId() == R.id.btn_selfservice_back ) {
            // On the first tab the back button leaves the screen; on any other tab it goes back to
            // tab 0 instead. For example, from Categories (1) it selects Packages (0).
            if(currentFragPosition == 0 ) {
                onBackPressed();
            }
            else {
                tabLayout.getTabAt(0).select();
            }
        }
    }


    /**
     * Maps page positions to the two fragment instances created with the adapter and takes the
     * count and titles from SERVICE_TITLES, so that array and the switch in getItem must stay the
     * same length.
     */
    class SelfServiceTabAdapter extends FragmentStatePagerAdapter {
        private SelfServicePkgFragment pkgFragment = new SelfServicePkgFragment();
        private SelfServiceCabCategoryFragment cabCategoryFragment = new SelfServiceCabCategoryFragment();

        public SelfServiceTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Returns the same fragment object for a position on every call rather than a new one;
            // positions other than 0 and 1 give null.
            switch (position) {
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

    /**
     * Tab titles in page order; the length of this array sets the page count.
     */
    public static final String[] SERVICE_TITLES = new String[]{"Packages", "Categories"};
}
