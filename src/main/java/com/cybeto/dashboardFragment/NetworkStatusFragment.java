/*
 * Shows a network-status report in a dialog. It reads the cab number, date range and type from its
 * arguments, starts a shimmer placeholder and posts one dashboard request. On a status-0 reply the
 * callback hides the placeholder and shows both the list and the summary layout. It then fills the
 * login and logout text views from the body and binds the network status list to the RecyclerView.
 * A transport failure hides the placeholder and shows a short message if the fragment still has an
 * activity.
 */
package com.cybeto.dashboardFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.dashboadModel.DashBoardRequest;
import com.cybeto.dashboadModel.DashboardModel;
import com.cybeto.dashboadModel.NetworkStatusReport;
import com.cybeto.dashboardAdapter.NetworkStatusAdapter;
import com.cybeto.utils.MyPreferences;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkStatusFragment extends DialogFragment {

    private ShimmerFrameLayout shimmerFrameLayout;

    private List<NetworkStatusReport> networkStatusReportList;

    private NetworkStatusAdapter networkStatusAdapter;


    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;

    private String cabNumber;
    private String fromDate;
    private  String toDate;
    private String type;

    private RelativeLayout relativeLayout;
    /**
     * loginText and logoutText receive the login and logout hours from the response.
     */
    private TextView loginText,logoutText,networkonText,networkoffText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the same layout as the driver report, and the summary block in relativeLayout
        // starts hidden until data arrives.
        View view = inflater.inflate(R.layout.layout_driver_fragment, container, false);
        // No INDEX is read, because this dialog shows a single list.
        if (getArguments() != null) {
            cabNumber=  getArguments().getString("CABNUMBER");
            fromDate=  getArguments().getString("FROMDATE");
            toDate=  getArguments().getString("TODATE");
            type=  getArguments().getString("TYPE");
        }

        recyclerView = view.findViewById(R.id.recyclerView);
        relativeLayout=view.findViewById(R.id.relativeLayout);
        loginText=view.findViewById(R.id.loginTimeData);
        logoutText=view.findViewById(R.id.logoutDta);
        relativeLayout.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        shimmerFrameLayout=view.findViewById(R.id.shimmer_view_container);
        // The placeholder runs until a status-0 response replaces it or the request fails.
        shimmerFrameLayout.startShimmer();
        // Runs after all views are found, since the callback writes to each of them.
        getReportData(cabNumber,fromDate,toDate,type);

        return view;
    }






    /**
     * Enqueues the request with the device id read from preferences and returns immediately. The
     * callback below fills the views.
     */
    private void getReportData(String cabNumber, String fromdate, String todate, String type) {

        ApiClient.getInstanceNEW().create(WebApiTestService.class).getDashBoard(new DashBoardRequest(cabNumber,fromdate,todate,type, MyPreferences.getData(getActivity(),"deviceUniqueId")))
                .enqueue(new Callback<DashboardModel>() {
                    @Override
                    public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                        if (response.isSuccessful()) {

                            try {
                                // Status 0 is the success case. Any other status only shows a
                                // short toast and leaves the shimmer running.
                                if (response.body() != null && response.body().getResponse().getStatus() == 0) {

                                    shimmerFrameLayout.stopShimmer();
                                    shimmerFrameLayout.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    // The summary layout becomes visible only on this path, once
                                    // the hours are available.
                                    relativeLayout.setVisibility(View.VISIBLE);

                                    DashboardModel dashboardModel=response.body();
                                    networkStatusReportList=response.body().getNetworkStatusReport();
                                    // The hours are read from the top level of the body, not from
                                    // entries of the status list.
                                    loginText.setText(dashboardModel.getLoginHours());
                                    logoutText.setText(dashboardModel.getLogoutHours());


                                        networkStatusAdapter=new NetworkStatusAdapter(getActivity(),networkStatusReportList);
                                        recyclerView.setAdapter(networkStatusAdapter);
                                        networkStatusAdapter.notifyDataSetChanged();

                                }else {
                                    Toast.makeText(getActivity(),"response too slow",Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception ex) {
                                // Exceptions in the block are only logged, and the views keep the
                                // state they reached before the throw.
                                Log.e("error", ex.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DashboardModel> call, Throwable t) {
                        call.cancel();
                        Log.e("error", t.toString());
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        // The guard is there because the fragment may have detached by the time
                        // the failure arrives, which leaves getActivity() null.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(),"Unable to load network status",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }



}
