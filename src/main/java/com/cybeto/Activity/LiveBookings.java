/*
 * Shows a two-tab pager of live and accepted bookings, and uses the stored "isVendorLogin" flag to
 * choose the accepted-bookings page and the device-check endpoint. onCreate builds the pager,
 * adapter and tab titles, then sends one device check. onResume repeats the check on later
 * resumes, and skipNextResumeCheck stops the first resume from sending a second request. Each
 * check posts the saved phone number and compares the device ID returned by the server with the
 * one stored locally. On a non-null mismatch it clears the logged-in flag and shows the
 * AlreadyLoggedIn dialog through showDialog.
 */
package com.cybeto.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cybeto.Dialog.AlreadyLoggedIn;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.fragments.AcceptedBookingsFragment;
import com.cybeto.fragments.LiveBookingsFragment;
import com.cybeto.fragments.VendorAcceptedBookingsFragment;
import com.cybeto.model.GetDeviceIdParam;
import com.cybeto.model.GetDeviceIdResp;
import com.cybeto.utils.MyPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveBookings extends BaseActivity {
    public ViewPager2 viewPager;
    private static final String TAG = "LiveBookings";
    private TabLayout tabLayout;
    private ImageView back_to_fragment;
    /**
     * Index of the selected pager page; the page-change callback updates it and backPressActivity
     * reads it.
     */
    private int pageStatus;
    /**
     * Read from preferences in onCreate; chooses the page-1 fragment and the device-check
     * endpoint.
     */
    private boolean isVendorLogin;
    /**
     * Set once onCreate has sent its device check, and cleared by the first onResume.
     */
    private boolean skipNextResumeCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: 1111");


        // Window features must be requested before setContentView; Android throws if content has
        // already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_live_bookings);

        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        viewPager = findViewById(R.id.view_pager_live_bookings);
        tabLayout = findViewById(R.id.tab_layout_live_booking);
        back_to_fragment = findViewById(R.id.back_to_fragment);
        tabLayout.setTabTextColors(Color.BLACK, Color.BLACK);


        // The adapter is set before TabLayoutMediator.attach, which throws if the ViewPager2 has
        // no adapter yet.
        viewPager.setAdapter(new PageAdapter(this));

        Log.i(TAG, "onCreate: "+ getIntent().getIntExtra("BookingCancel", -1) + "  ");
        // A "BookingCancel" extra of 1 opens the second (accepted bookings) page. A missing extra
        // defaults to -1 and keeps page 0.
        if (getIntent() != null && getIntent().getIntExtra("BookingCancel", -1) == 1) {
            viewPager.setCurrentItem(1);
        }

        isVendorLogin = MyPreferences.getBoolean(this, "isVendorLogin");
        Log.e("one", "~~~~~live booking~~~~~isVendorLogin~~~~~~~~~"+isVendorLogin);

        // Both login types get the same two tab titles. Positions other than 0 and 1 would get no
        // text, but the adapter only reports two pages.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {

                if(isVendorLogin){

                    switch (position) {
                        case 0:
                            tab.setText("Live Booking");
                            break;
                        case 1:
                            tab.setText("Accepted Booking");
                            break;
                    }



                }else {

                    switch (position) {
                        case 0:
                            tab.setText("Live Booking");
                            break;
                        case 1:
                            tab.setText("Accepted Booking");
                            break;
                    }


                }

            }
        }).attach();

        // The initial device check: vendors use the vendor endpoint and all other users the
        // regular one.
        if(isVendorLogin){
            getVendorDeviceId();
        }else {
            getDeviceId_2();
        }
        skipNextResumeCheck = true;


        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                Log.i(TAG, "onPageScrolled: " + position + " " + positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageStatus = position;
                Log.i(TAG, "onPageSelected: " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // Opens HomieActivity on top without finishing this activity, so this activity stays in
        // the back stack.
        back_to_fragment.setOnClickListener(view -> {

            Intent intent = new Intent(LiveBookings.this, HomieActivity.class);
            startActivity(intent);

        });
    }

    /**
     * Steps back one level. From the first page it runs the normal back action; from the second it
     * selects tab 0, which the mediator turns into a pager page change.
     */
    private void backPressActivity() {
        if (pageStatus == 0) {
            onBackPressed();
        } else {
            tabLayout.getTabAt(0).select();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d(TAG, "onCreate: 33333");

        // onResume also runs right after onCreate, which has already sent this check, so that
        // first run is skipped.
        if (skipNextResumeCheck) {
            skipNextResumeCheck = false;
        } else if(isVendorLogin){
            getVendorDeviceId();
        }else {
            getDeviceId_2();
        }
    }

    private void getDeviceId_2() {

        Log.i("one", "getDeviceId: " + MyPreferences.getData(this, "fcm_token"));

        ApiService service = ApiClient.getInstanceNEW().create(ApiService.class);

        // The request carries only the phone number saved under "phoneno", and the server answers
        // with the device ID registered for it.
        Call<GetDeviceIdResp> call = service.getDeviceId(new GetDeviceIdParam(MyPreferences.getData(this, "phoneno")));

        call.enqueue(new Callback<GetDeviceIdResp>() {
            @Override
            public void onResponse(Call<GetDeviceIdResp> call, Response<GetDeviceIdResp> response) {

                if (response.isSuccessful() && response.body() != null) {

                    String deviceId = MyPreferences.getData(LiveBookings.this, "deviceUniqueId");
                    String DbDeviceid = response.body().getDeviceID();

                    Log.i("Device Response: ", "From db" + DbDeviceid + " From device " + deviceId);

                    // A null device ID from the server counts as no conflict and nothing happens.
                    // Only a different non-null ID logs the user out. Network failures are
                    // ignored, so the user stays logged in.
                    if (!deviceId.equals(DbDeviceid)) {

                        if (DbDeviceid == null) {

                        } else {

                            // Clearing "key_isloggedin" leaves the stored login state false even
                            // when showDialog returns without showing the dialog.
                            MyPreferences.saveBoolean(LiveBookings.this, "key_isloggedin", false);
                            showDialog();
                            Toast.makeText(LiveBookings.this, "Already logged in another device", Toast.LENGTH_LONG).show();

                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<GetDeviceIdResp> call, Throwable t) {
            }
        });
    }



    private void showDialog() {

        // Showing a dialog after the state is saved would throw IllegalStateException on commit.
        // The tag lookup stops a second dialog from stacking when a later check reports the same
        // conflict. Both cases return quietly.
        if (getSupportFragmentManager().isStateSaved()
                || getSupportFragmentManager().findFragmentByTag("AlreadyLoggedIn") != null) {
            return;
        }
        AlreadyLoggedIn exampleDialog = new AlreadyLoggedIn();
        exampleDialog.show(getSupportFragmentManager(), "AlreadyLoggedIn");

    }




    /**
     * Builds the two pager fragments. Page 0 is the live bookings list for every user; page 1
     * depends on isVendorLogin.
     */
    private class PageAdapter extends FragmentStateAdapter {

        public PageAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // Stays null only for a position outside 0–1, which getItemCount never allows.
            Fragment fragment = null;


            if(isVendorLogin){

                switch (position) {
                    case 0:
                        fragment = new LiveBookingsFragment();
                        break;
                    case 1:
                        fragment = new VendorAcceptedBookingsFragment();
                        break;
                }
            }else {

                switch (position) {
                    case 0:
                        fragment = new LiveBookingsFragment();
                        break;
                    case 1:
                        fragment = new AcceptedBookingsFragment();
                        break;
                }
            }



            return fragment;
        }

        @Override
        public int getItemCount() {

            // Both branches report two pages, matching the two cases in createFragment and the two
            // tab titles.
            if(isVendorLogin){return 2;}else {return 2;}

        }
    }

    /**
     * Same flow as getDeviceId_2 but calls the vendor device-ID endpoint; the response handling is
     * identical.
     */
    private void getVendorDeviceId() {

        Log.e("one", "getDeviceId: " + MyPreferences.getData(this, "fcm_token"));

        ApiService service = ApiClient.getInstanceNEW().create(ApiService.class);

        Call<GetDeviceIdResp> call = service.getVendorDeviceId(new GetDeviceIdParam(MyPreferences.getData(this, "phoneno")));

        call.enqueue(new Callback<GetDeviceIdResp>() {
            @Override
            public void onResponse(Call<GetDeviceIdResp> call, Response<GetDeviceIdResp> response) {

                if (response.isSuccessful() && response.body() != null) {

                    String deviceId = MyPreferences.getData(LiveBookings.this, "deviceUniqueId");
                    String DbDeviceid = response.body().getDeviceID();

                    Log.e("one-->>>>>>>>>Device Response: ", "From db" + DbDeviceid + " From device " + deviceId);

                    if (!deviceId.equals(DbDeviceid)) {

                        if (DbDeviceid == null) {

                        } else {

                            MyPreferences.saveBoolean(LiveBookings.this, "key_isloggedin", false);
                            showDialog();
                            Toast.makeText(LiveBookings.this, "Already logged in another device", Toast.LENGTH_LONG).show();

                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<GetDeviceIdResp> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The numbered markers trace lifecycle order under one tag: 1111 create, 22222 start,
        // 33333 resume, 4444 pause, 55555 stop, 6666 restart. All of them print with an "onCreate"
        // prefix.
        Log.d(TAG, "onCreate: 6666");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onCreate: 4444");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onCreate: 55555");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onCreate: 22222");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
