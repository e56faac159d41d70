/*
 * Shows the service packages stored in the local database as switch rows, lets the driver change
 * which are selected, and sends the selected set to the server. pkgList is created in onCreate and
 * refilled in place by setPkgData, so the adapter, which holds that same list, sees each reload.
 * Row switches write into the PkgServiceItem objects. Save collects the selected ones into
 * selectedPkgs, which both the request body and the success handler read. At least one package
 * must stay selected, and a selected package with id 3 cannot be switched off from the list.
 * updateSelfServiceInfo downloads fresh data and reloads the list.
 */
package com.cybeto.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cybeto.R;
import com.cybeto.dao.PkgServiceItem;
import com.cybeto.db.ServicePackageDao;
import com.cybeto.listener.OnTaskExecuteListener;
import com.cybeto.utils.MyPreferences;
import com.cybeto.webservices.ServiceProcessor;
import com.cybeto.webservices.WebServiceRequest;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SelfServicePkgFragment extends SelfServiceSettingFragment implements View.OnClickListener {

    /**
     * Rows shown in the list. The list is allocated in onCreate and afterwards only cleared and
     * refilled, because the adapter keeps this reference.
     */
    private ArrayList<PkgServiceItem> pkgList;
    /**
     * Filled on each Save from pkgList, and the success listener writes this same list to the
     * database. Save is disabled while a request is pending, so the list is not refilled before
     * the listener reads it.
     */
    private ArrayList<PkgServiceItem> selectedPkgs;
    private PkgServiceAdapter pkgListAdapter;
    private RecyclerView pkgRecyclerView;
    private Button btnSave;
    private ProgressBar processBar;
    private FloatingActionButton fabSync;

    public SelfServicePkgFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance, before onCreateView runs, so setPkgData and the
        // click handler find non-null lists.
        pkgList = new ArrayList<>();
        selectedPkgs = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view=inflater.inflate(R.layout.self_service_pkg,container, false);
        processBar = view.findViewById(R.id.process_bar);

        fabSync = view.findViewById(R.id.fb_sync);
        fabSync.setOnClickListener(this);
        pkgRecyclerView = view.findViewById(R.id.pkg_list);
        btnSave = view.findViewById(R.id.btn_save);
        btnSave.setOnClickListener(this);


        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        pkgRecyclerView.setLayoutManager(mLayoutManager);



        // Reads the database before the view is returned, so the first display shows the stored
        // packages.
        setPkgData();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // Filling PkgList from local database
    private void setPkgData(){

        // Any exception from the database read or the adapter setup is only logged. If getPackages
        // throws, pkgList has already been cleared and the list shows empty.
        try{
            if(pkgList == null)
                pkgList = new ArrayList<>();
            else pkgList.clear();
            pkgList.addAll(ServicePackageDao.getPackages(getActivity()));
            setAdapter();

        }
        catch(Exception ex){
            Log.e("error", ex.toString());
        }
    }

    // initialization of PkgListAdapter
    private void setAdapter(){

        // The first load creates and attaches the adapter; later loads only signal that the shared
        // list changed.
        if(pkgListAdapter == null){
            pkgListAdapter = new PkgServiceAdapter(pkgList);
            pkgRecyclerView.setAdapter(pkgListAdapter);
        }
        else pkgListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View view) {

        switch(view.getId()){

            case R.id.btn_save : {

                // Sends no request when the switches match what the database holds.
                if (!ServicePackageDao.isDataChanged(getActivity(), pkgList)) {
                    Toast.makeText(getActivity(), "No Change", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Refilled in place so the reference stays the one the success listener reads.
                if(selectedPkgs == null) selectedPkgs = new ArrayList<>();
                else selectedPkgs.clear();

                for (PkgServiceItem item : pkgList) {
                    if(item.isSelected())
                        selectedPkgs.add(item);
                }

                // An empty selection is refused with a message and nothing is sent. For example,
                // with every switch off, Save shows the toast and the database is untouched.
                if (selectedPkgs.size() > 0)
                    /*************** send package service data **********************/
                    sendPackageServiceData();
                else
                    Toast.makeText(getActivity(), "At least one Package must be selected.\nYou can not omit all the packages.", Toast.LENGTH_SHORT).show();

                break;
            }

            case R.id.fb_sync : break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Sending Package service Data to server
    private void sendPackageServiceData(){

        // Save stays disabled until one of the listeners runs, which also keeps selectedPkgs
        // unchanged while the request is pending.
        btnSave.setEnabled(false);
        processBar.setVisibility(View.VISIBLE);
        // The application context stays valid however late the callback arrives, unlike the
        // activity.
        final Context appContext = getActivity().getApplicationContext();

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // A null response shows no message and only ends the busy state.
                if (response != null) {
                    try {
                        // Expects the body wrapped as d containing Status and Message. A missing
                        // key, including Message, throws JSONException, which is only logged.
                        JSONObject result = response.getJSONObject("d");
                        result.getString("Message");

                        // Status 0 means the server accepted the set, and only then are the
                        // selected packages written locally. Any other status shows Failure and
                        // leaves the database as it was.
                        if (result.getInt("Status") == 0) {

                            ServicePackageDao.updatePackage(appContext, selectedPkgs);
                            Toast.makeText(appContext, "Saved", Toast.LENGTH_SHORT).show();

                        } else
                            Toast.makeText(appContext, "Failure", Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                            Log.e(ServiceProcessor.class.getSimpleName(), "Json Exception.", e);

                    }
                }

                // Reached on every path of this listener, including a JSON error, so Save is
                // enabled again each time.
                processBar.setVisibility(View.GONE);
                btnSave.setEnabled(true);
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors and timeouts end here with a retry message, and the screen
                // becomes usable again.
                Log.e(SelfServicePkgFragment.class.getSimpleName(), "sendPackageServiceData():onErrorResponse():VolleyError", error);

                Toast.makeText(appContext, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                processBar.setVisibility(View.GONE);
                btnSave.setEnabled(true);
            }
        };

        // The cab number from preferences identifies the cab in the request, with surrounding
        // whitespace trimmed.
        String cabNum = MyPreferences.getData(getActivity(), "Cab_No").trim();

        try {
            // The body is built from the cab number and selectedPkgs. A JSONException here is
            // printed and no request is sent.
            JSONObject jsonRequest = WebServiceRequest.getSendPkgServiceParams(cabNum, selectedPkgs);

            Log.i("one","~~~~~~~~~~METHOD_SEND_PKG_SRVC~~~~~~~~~~sendPackageServiceData():jsonRequest=" + jsonRequest);

            // Posts to SaveDriverServices with the same timeout and retry settings as the category
            // screen.
            WebServiceRequest request = new WebServiceRequest(getActivity(), "SaveDriverServices", jsonRequest, listener, errorListener);
            request.setInitTimeout(18000);
            request.setMaxRetryCount(1);

            request.sendnew();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike the category screen, the bar is shown before the call and onStart does nothing. On
     * success the list is reloaded from the database that the download filled.
     */
    @Override
    public void updateSelfServiceInfo() {

        processBar.setVisibility(View.VISIBLE);
        ServiceProcessor.getPackageServiceData(getActivity(), new OnTaskExecuteListener<String>() {
            @Override
            public void onStart() {}

            @Override
            public void onSuccess(String result) {
                Toast.makeText(getActivity(), "Data downloaded Successfully", Toast.LENGTH_SHORT).show();
                setPkgData();
                processBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                processBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Binds PkgServiceItem rows to switch rows over the same list object as pkgList, which lets
     * the holder index pkgList by adapter position.
     */
    private class PkgServiceAdapter extends RecyclerView.Adapter<PkgServiceAdapter.PkgServiceViewHolder> {

        private ArrayList<PkgServiceItem> itemList;

        public PkgServiceAdapter(ArrayList<PkgServiceItem> itemList) {
            this.itemList = itemList;
        }

        @Override
        public PkgServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.self_service_pkg_item, parent, false);
            return new PkgServiceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PkgServiceViewHolder holder, int position) {

            PkgServiceItem item = itemList.get(position);
            holder.tvServiceName.setText(item.getName());
            // The old listener is cleared before setChecked so that binding a recycled row does
            // not change the previous row's item.
            holder.swIsSelected.setOnCheckedChangeListener(null);
            holder.swIsSelected.setChecked(item.isSelected());
            holder.swIsSelected.setOnCheckedChangeListener(new SelfServiceStatusListener(item));

            // A selected package with id 3 gets a disabled switch so it cannot be turned off; when
            // it is unselected the switch stays enabled so it can be turned on. The enabled state
            // is set on every bind because holders are reused across rows.
            if(item.getId() == 3 && item.isSelected()){
                holder.swIsSelected.setEnabled(false);
            } else {
                holder.swIsSelected.setEnabled(true);
            }


        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        public class  PkgServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

            private TextView tvServiceName;
            private SwitchCompat swIsSelected;

            public PkgServiceViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                tvServiceName = itemView.findViewById(R.id.itm_name);
                swIsSelected = itemView.findViewById(R.id.itm_status);
            }

            @Override
            public void onClick(View v) {

                // the package with id 3 cannot be toggled by tapping the row
                int position = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while a row is being removed or rebound,
                // and pkgList.get(-1) would throw.
                if (position == RecyclerView.NO_POSITION || pkgList.get(position).getId() == 3) return;

                swIsSelected.setChecked(!swIsSelected.isChecked());
            }
        }
    }

    /**
     * A divider decoration for a vertical list that also stores a horizontal and a vertical
     * spacing value.
     */
    private class SelfServiceItemDecoration extends DividerItemDecoration{

        int hSpace;
        int vSpace;

        public SelfServiceItemDecoration(Context context, int hSpace, int vSpace) {
            super(context, DividerItemDecoration.VERTICAL);
            this.hSpace = hSpace;
            this.vSpace = vSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = outRect.right = hSpace;
            outRect.bottom = outRect.top = vSpace;
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    /**
     * Writes switch changes back into one PkgServiceItem; only events from the itm_status switch
     * are applied.
     */
    private class SelfServiceStatusListener implements CompoundButton.OnCheckedChangeListener{

        private PkgServiceItem ssItem;
        public SelfServiceStatusListener(PkgServiceItem ssItem) {
            this.ssItem = ssItem;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch(buttonView.getId()){
                case R.id.itm_status : ssItem.setSelected(isChecked);
            }
        }
    }

    /**
     * Reports the runtime class name, so a subclass would report its own name.
     */
    @Override
    public String toString() {
        return SelfServicePkgFragment.this.getClass().getName();
    }
}
