/*
 * Lists the cab categories read from the local database as switch rows, lets the driver change
 * which ones are selected, and posts the selection to the server. onCreateView loads the rows
 * through setCabCategories, which refills the one list object that the adapter also holds, so a
 * reload needs only notifyDataSetChanged. Row switches write straight into the CategoryServiceItem
 * objects of that list, and Save reads the same objects back. A save with status 0 writes the list
 * to the database. updateSelfServiceInfo, called from the tab host, downloads fresh data and then
 * reloads the list.
 */
package com.cybeto.fragments;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.cybeto.R;
import com.cybeto.dao.CategoryServiceItem;
import com.cybeto.db.ServiceCabCategoryDao;
import com.cybeto.listener.OnTaskExecuteListener;
import com.cybeto.utils.MyPreferences;
import com.cybeto.webservices.ServiceProcessor;
import com.cybeto.webservices.WebServiceRequest;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SelfServiceCabCategoryFragment extends SelfServiceSettingFragment implements View.OnClickListener {

    /**
     * Holds the rows shown. It is created once and afterwards cleared and refilled in place,
     * because the adapter keeps this same reference rather than a copy.
     */
    private ArrayList<CategoryServiceItem> cabCategoryList;
    /**
     * Null until the first load, which setAdapter uses to tell the first binding apart from a
     * refresh.
     */
    private CategoryListAdapter categoryListAdapter;
    private RecyclerView cabCategoryRecyclerView;
    private Button btnSave;
    private ProgressBar processBar;

    public SelfServiceCabCategoryFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.self_service_category,container, false);
        processBar = view.findViewById(R.id.process_bar);

        cabCategoryRecyclerView = view.findViewById(R.id.category_list);
        btnSave = view.findViewById(R.id.btn_save);
        btnSave.setOnClickListener(this);

        // RecyclerView lays out no rows without a layout manager; this one stacks them vertically.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        cabCategoryRecyclerView.setLayoutManager(mLayoutManager);

        // Loads from the database before the view is returned, so the list is already filled when
        // first shown.
        setCabCategories();
        return view;
    }

    // Filling cabCategoryList from local database
    private void setCabCategories(){
        // The bar is shown and hidden again within this same call, around the database read and
        // the adapter update.
        processBar.setVisibility(View.VISIBLE);


        // Clearing instead of replacing keeps the list object the adapter already references;
        // assigning a new list would leave the adapter showing the old rows.
        if(cabCategoryList == null) cabCategoryList = new ArrayList<>();
        else cabCategoryList.clear();
        cabCategoryList.addAll(ServiceCabCategoryDao.getCabCategoryList(getActivity()));

        setAdapter();
        processBar.setVisibility(View.GONE);
    }

    // initialization of CategoryListAdapter
    private void setAdapter() {

        // The first call creates and attaches the adapter over cabCategoryList; later calls only
        // tell it that the shared list changed.
        if(categoryListAdapter == null){
            categoryListAdapter= new CategoryListAdapter(cabCategoryList);
            cabCategoryRecyclerView.setAdapter(categoryListAdapter);
        }
        else categoryListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btn_save : {
                // isDataChanged compares the in-memory selections with the database; if nothing
                // differs, no request is sent.
                if (!ServiceCabCategoryDao.isDataChanged(getActivity(), cabCategoryList)){
                    Toast.makeText(getActivity(), "No Change", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only rows whose switch is on are sent. For example, three rows with the second
                // switched off send two items. An empty selection is still sent from here.
                ArrayList<CategoryServiceItem> selectedCategories = new ArrayList<>();

                for (CategoryServiceItem item : cabCategoryList) {
                    if(item.isSelected())
                        selectedCategories.add(item);
                }

                /*************** send cab category service data **********************/
                sendCabCategoryServiceData(selectedCategories);
            }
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

    // Sending CabCategory Data to server
    private void sendCabCategoryServiceData(final ArrayList<CategoryServiceItem> selectedCategories){

        // Save stays disabled until one of the listeners runs, so a second tap cannot start a
        // parallel request; both listeners enable it again.
        btnSave.setEnabled(false);
        processBar.setVisibility(View.VISIBLE);
        // The application context, unlike the activity, stays valid however late the callback
        // arrives, so the toasts and the database update use it.
        final Context appContext = getActivity().getApplicationContext();

        Response.Listener<JSONObject> listener = response -> {

            // A null response skips straight to hiding the bar and enabling Save, with no message.
            if (response != null) {
                try {
                    // Expects the body wrapped as d containing Status and Message; a missing key
                    // throws JSONException, which is only logged.
                    JSONObject result = response.getJSONObject("d");
                    // getString throws if Message is absent, so such a response is handled like
                    // malformed JSON and shows no toast.
                    result.getString("Message");

                    // Status 0 means success, and only then is the whole list, with its current
                    // selected flags, written to the database; any other status shows Failure and
                    // leaves the database as it was.
                    if (result.getInt("Status") == 0) {

                        ServiceCabCategoryDao.updateCabCategory(appContext, cabCategoryList);
                        Toast.makeText(appContext, "Saved", Toast.LENGTH_SHORT).show();

                    } else
                        Toast.makeText(appContext, "Failure", Toast.LENGTH_SHORT).show();

                } catch (JSONException e) {
                    Log.e(ServiceProcessor.class.getSimpleName(), "Json Exception.", e);
                }
            }

            // Reached after success, failure, a JSON error or a null response, so the screen
            // leaves its busy state in each of these cases.
            processBar.setVisibility(View.GONE);
            btnSave.setEnabled(true);
        };

        // Network errors and timeouts end here. The bar is hidden and Save is enabled so the
        // driver can try again.
        Response.ErrorListener errorListener = error -> {
            Log.e("CabCategoryFragment", "sendCabCategoryServiceData():onErrorResponse():VolleyError", error);

            Toast.makeText(appContext, "Please Try Again Later", Toast.LENGTH_SHORT).show();
            processBar.setVisibility(View.GONE);
            btnSave.setEnabled(true);
        };


        // The cab number stored in preferences identifies the cab in the request; trim drops
        // surrounding whitespace.
        String cabNum = MyPreferences.getData(getActivity(), "Cab_No").trim();

        try {
            // Building the body may throw JSONException, which is caught below; in that case no
            // request is sent.
            JSONObject jsonRequest = WebServiceRequest.getSendCabCategoryServiceParams(cabNum, selectedCategories);

            // Posts to the SaveDriverCategory method with an 18000 ms initial timeout and a retry
            // count of 1; the outcome arrives at listener or errorListener.
            WebServiceRequest request = new WebServiceRequest(getActivity(), "SaveDriverCategory", jsonRequest, listener, errorListener);
            request.setInitTimeout(18000);
            request.setMaxRetryCount(1);

            request.sendnew();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the tab host's sync button. It downloads the categories through ServiceProcessor
     * and then reloads the list from the database.
     */
    @Override
    public void updateSelfServiceInfo(){
        ServiceProcessor.getCabCategoryServiceData(getActivity(), new OnTaskExecuteListener<String>() {
            @Override
            public void onStart() {
                processBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(String result) {

                Toast.makeText(getActivity(), "Download Data Successfully", Toast.LENGTH_SHORT).show();

                // setCabCategories re-reads the database, so the rows show the downloaded data.
                setCabCategories();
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
     * Binds CategoryServiceItem rows to switch rows and works on the same list object that the
     * fragment refills.
     */
    private class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder>{

        private ArrayList<CategoryServiceItem> catItemList;

        public CategoryListAdapter(ArrayList<CategoryServiceItem> catItemList) {
            this.catItemList = catItemList;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.self_service_category_item, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {

            CategoryServiceItem item = catItemList.get(position);
            holder.tvServiceName.setText(item.getName());

            // The listener is removed first because setChecked on a recycled row would otherwise
            // fire the previous row's listener and change that item's selection.
            holder.swIsSelected.setOnCheckedChangeListener(null);
            // An original category is shown as checked, with its switch hidden and a green
            // highlight. It gets no listener, so the driver cannot turn it off.
            if(item.isOriginal()){
                holder.swIsSelected.setChecked(true);
                holder.swIsSelected.setVisibility(View.GONE);
                holder.tvActualCategory.setVisibility(View.VISIBLE);
                holder.itemView.setBackground(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.bg_highlight_green_light)));
            }
            else{
                holder.swIsSelected.setVisibility(View.VISIBLE);
                holder.tvActualCategory.setVisibility(View.GONE);
                // Restores the background captured when the holder was created, because a recycled
                // holder may still carry the green highlight of an original row.
                holder.itemView.setBackground(holder.defaultBackground);
                holder.swIsSelected.setChecked(item.isSelected());
                // A fresh listener on each bind ties the switch to the item now at this position.
                holder.swIsSelected.setOnCheckedChangeListener(new SelfServiceStatusListener(item));
            }

        }

        @Override
        public int getItemCount() {
            return catItemList.size();
        }

        /**
         * Caches the row views. Tapping anywhere on the row flips its switch, which fires whatever
         * listener is bound.
         */
        public class  CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

            private TextView tvServiceName;
            private TextView tvActualCategory;
            private SwitchCompat swIsSelected;
            private Drawable defaultBackground;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                // Captured before any highlight is applied, so non-original rows can be reset to
                // it.
                defaultBackground = itemView.getBackground();

                tvServiceName = itemView.findViewById(R.id.itm_name);
                tvActualCategory = itemView.findViewById(R.id.itm_original_category);
                swIsSelected = itemView.findViewById(R.id.itm_status);
            }

            @Override
            public void onClick(View v) {
                // On an original row the switch is hidden and has no listener, so this flip leaves
                // the item's data unchanged.
                swIsSelected.setChecked(!swIsSelected.isChecked());
            }
        }

    }

    /**
     * Writes switch changes back into one CategoryServiceItem; only events from the itm_status
     * switch are applied.
     */
    private class SelfServiceStatusListener implements CompoundButton.OnCheckedChangeListener{

        private CategoryServiceItem category;
        public SelfServiceStatusListener(CategoryServiceItem ssItem) {
            category = ssItem;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch(buttonView.getId()){
                case R.id.itm_status : category.setSelected(isChecked);
            }
        }
    }
}
