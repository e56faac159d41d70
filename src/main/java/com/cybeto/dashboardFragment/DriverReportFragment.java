/*
 * Shows one driver booking report in a dialog. On view creation it reads the cab number, date
 * range, type and a tab index from its arguments, starts a shimmer placeholder and posts a single
 * dashboard request. The asynchronous callback hides the placeholder. When the server status is 0,
 * it also stores all four report lists from the body but binds only the one the index selects to
 * the shared RecyclerView. Each time the view is created, the data is fetched again.
 */
package com.cybeto.dashboardFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.dashboadModel.AcceptBookingReport;
import com.cybeto.dashboadModel.CancelBookingReport;
import com.cybeto.dashboadModel.DashBoardRequest;
import com.cybeto.dashboadModel.DashboardModel;
import com.cybeto.dashboadModel.NoResponseBookingReport;
import com.cybeto.dashboadModel.TransferBookingReport;
import com.cybeto.dashboardAdapter.DriverReportAcceptAdapter;
import com.cybeto.dashboardAdapter.DriverReportCancelAdapter;
import com.cybeto.dashboardAdapter.DriverReportNoresponseAdapter;
import com.cybeto.dashboardAdapter.DriverReportTransferAdapter;
import com.cybeto.utils.MyPreferences;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverReportFragment extends DialogFragment {

    private ShimmerFrameLayout shimmerFrameLayout;

    /**
     * All four lists are filled from every status-0 response, but only the one matching indexCode
     * reaches an adapter.
     */
    private List<AcceptBookingReport> acceptBookingReportList;
    private List<CancelBookingReport> cancelBookingReportList;
    private List<TransferBookingReport> transferBookingReportList;
    private List<NoResponseBookingReport> noResponseBookingReportList;

    /**
     * Only the adapter chosen by indexCode is ever created; the other three stay null.
     */
    private DriverReportAcceptAdapter driverReportAcceptAdapter;
    private DriverReportTransferAdapter driverReportTransferAdapter;
    private DriverReportCancelAdapter driverReportCancelAdapter;
    private DriverReportNoresponseAdapter driverReportNoresponseAdapter;

    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;

    private String cabNumber;
    private  String fromDate;
    private  String toDate;
    private  String type;

    /**
     * Selects the list to show: 0 the accept list, 1 the cancel list, 2 the transfer list, 3 the
     * no-response list. It comes from the INDEX argument and is 0 when that key is absent.
     */
    private int indexCode;

    private RelativeLayout relativeLayout;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied here because setStyle only takes effect when called before the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_driver_fragment, container, false);
        // Without arguments every string field stays null and indexCode stays 0, so a request is
        // still sent with null values and the accept list is the one chosen.
        if (getArguments() != null) {
          indexCode=  getArguments().getInt("INDEX");
          cabNumber=  getArguments().getString("CABNUMBER");
          fromDate=  getArguments().getString("FROMDATE");
          toDate=  getArguments().getString("TODATE");
          type=  getArguments().getString("TYPE");
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        relativeLayout=(RelativeLayout)view.findViewById(R.id.relativeLayout);

        // The summary layout is hidden here, and this class never makes it visible.
        relativeLayout.setVisibility(View.GONE);
        shimmerFrameLayout=view.findViewById(R.id.shimmer_view_container);
        shimmerFrameLayout.startShimmer();
        // A fixed size tells RecyclerView that adapter changes do not change its own dimensions,
        // so it can skip re-measuring itself.
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        // The request goes out only after the views are bound, because the callback writes to
        // recyclerView and shimmerFrameLayout.
        getReportData(cabNumber,fromDate,toDate,type);

        return view;
    }






    /**
     * Builds the request from the four values plus the device id stored under deviceUniqueId and
     * enqueues it. The method returns at once, and results arrive later through the callback.
     */
    private void getReportData(String cabNumber, String fromdate, String todate, String type) {

        ApiClient.getInstanceNEW().create(WebApiTestService.class).getDashBoard(new DashBoardRequest(cabNumber,fromdate,todate,type, MyPreferences.getData(getActivity(),"deviceUniqueId")))
                .enqueue(new Callback<DashboardModel>() {
                    @Override
                    public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                        // A non-2xx HTTP response falls through with no view change, so the
                        // shimmer keeps running.
                        if (response.isSuccessful()) {

                            try {
                                // A status of 0 in the body's response block is treated as
                                // success. Any other status only removes the placeholder, leaving
                                // the list without an adapter.
                                if (response.body() != null && response.body().getResponse().getStatus() == 0) {

                                    shimmerFrameLayout.stopShimmer();
                                    shimmerFrameLayout.setVisibility(View.GONE);
                                    acceptBookingReportList=response.body().getAcceptBookingReport();
                                    cancelBookingReportList=response.body().getCancelBookingReport();
                                    transferBookingReportList=response.body().getTransferBookingReport();
                                    noResponseBookingReportList=response.body().getNoResponseBookingReport();

                                    // For example, INDEX 2 binds the transfer list through
                                    // DriverReportTransferAdapter. An index outside 0 to 3 binds
                                    // nothing, even though the shimmer is already gone.
                                    if(indexCode==0){
                                        recyclerView.setVisibility(View.VISIBLE);
                                        driverReportAcceptAdapter=new DriverReportAcceptAdapter(getActivity(),acceptBookingReportList);
                                        recyclerView.setAdapter(driverReportAcceptAdapter);
                                        driverReportAcceptAdapter.notifyDataSetChanged();
                                    }else if(indexCode==1){
                                        recyclerView.setVisibility(View.VISIBLE);
                                        driverReportCancelAdapter=new DriverReportCancelAdapter(getActivity(),cancelBookingReportList);
                                        recyclerView.setAdapter(driverReportCancelAdapter);
                                        driverReportCancelAdapter.notifyDataSetChanged();
                                    }else if(indexCode==2){
                                        recyclerView.setVisibility(View.VISIBLE);
                                        driverReportTransferAdapter=new DriverReportTransferAdapter(getActivity(),transferBookingReportList);
                                        recyclerView.setAdapter(driverReportTransferAdapter);
                                        driverReportTransferAdapter.notifyDataSetChanged();
                                    }else if(indexCode==3){
                                        recyclerView.setVisibility(View.VISIBLE);
                                        driverReportNoresponseAdapter=new DriverReportNoresponseAdapter(getActivity(),noResponseBookingReportList);
                                        recyclerView.setAdapter(driverReportNoresponseAdapter);
                                        driverReportNoresponseAdapter.notifyDataSetChanged();
                                    }



                                }else {

                                    shimmerFrameLayout.stopShimmer();
                                    shimmerFrameLayout.setVisibility(View.GONE);
                                }
                            } catch (Exception ex) {
                                // Any exception in the block, for instance from a null
                                // getResponse(), is only logged, and the views keep whatever state
                                // they had when it was thrown.
                                Log.e("error", ex.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DashboardModel> call, Throwable t) {
                        // Cancels the failed call, logs the cause and removes the placeholder
                        // without showing the user any message.
                        call.cancel();
                        Log.e("error", t.toString());
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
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
