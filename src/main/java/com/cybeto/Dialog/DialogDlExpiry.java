/*
 * Lets the driver pick a new licence expiry date and submit it. Tapping the field opens a date
 * picker preset to today, and checkDate accepts only days after today, keeping the value in
 * dl_expiry and the field. Save sends the phone number, date, FCM token and device id through
 * ApiService.updateDriverExpiry. A response status of "0" clears the documents-verified flag and
 * asks the host to log out through LogoutInterface.
 */
package com.cybeto.Dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.Retrofit.Body.UpdateDlExpiry;
import com.cybeto.Retrofit.Body.Update_DL_Expiry_response;
import com.cybeto.UploadDriverDocs;
import com.cybeto.interfaces.LogoutInterface;
import com.cybeto.utils.MyPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogDlExpiry extends DialogFragment {

    Button cancel,save;

    /**
     * Set from the host in onAttach, so the host must implement LogoutInterface or the cast throws
     * ClassCastException.
     */
    LogoutInterface mLogoutInterface;

    EditText newDate;
    /**
     * The chosen date as year-month-day without zero padding, for example "2031-3-7". It is null
     * before any pick and "" after a rejected one.
     */
    String dl_expiry;

    ProgressBar updateDlExpiryProgressBar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mLogoutInterface = (LogoutInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.update_dl_expiry_dialog, container, false);

        cancel = (Button)v.findViewById(R.id.cancel);
        save = (Button)v.findViewById(R.id.save);
        newDate = (EditText) v.findViewById(R.id.newDate);
        updateDlExpiryProgressBar = (ProgressBar) v.findViewById(R.id.updateDlExpiryProgressBar);

        cancel.setOnClickListener(view -> dismiss());

        save.setOnClickListener(view -> {
            // Only the field's text is checked here, not dl_expiry.
            if(newDate.getText().toString().isEmpty()){
                Toast.makeText(getActivity(),"Enter the date",Toast.LENGTH_SHORT).show();
            }else {
                updateDlExpiryProgressBar.setVisibility(View.VISIBLE);
                // makeBody runs at click time, so the request carries whatever dl_expiry holds at
                // that moment.
                Call<Update_DL_Expiry_response> update_dl_expiry_responseCall = ApiClient.getInstanceNEW().create(ApiService.class).updateDriverExpiry(makeBody());
                update_dl_expiry_responseCall.enqueue(new Callback<Update_DL_Expiry_response>() {
                    @Override
                    public void onResponse(Call<Update_DL_Expiry_response> call, Response<Update_DL_Expiry_response> response) {
                        // The progress bar is hidden first, so every response path below leaves it
                        // off.
                        updateDlExpiryProgressBar.setVisibility(View.GONE);

                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                Log.e(DialogDlExpiry.class.getSimpleName()," is : "+response);
                                String status = response.body().getStatus();
                                // The constant comes first so that a null status counts as a
                                // failure. Status "0" is the only success, and the verified flag
                                // is cleared before the host logs the driver out.
                                if(("0").equals(status)) {
                                    MyPreferences.saveBoolean(getActivity().getApplicationContext(),"documents_verified",false);
                                    mLogoutInterface.logoutOnDlExpiryUpdate();
                                }else {
                                    Toast.makeText(getActivity(),"Failed to update date",Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getActivity(),"Failed to update date",Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(),"Failed to update date",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Update_DL_Expiry_response> call, Throwable t) {
                        // Network errors and responses that cannot be read end up here.
                        updateDlExpiryProgressBar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(),"Failed",Toast.LENGTH_SHORT).show();
                        Log.d(DialogDlExpiry.class.getSimpleName(), "onFailure: " + t.getMessage());
                    }
                });
            }
        });
        newDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTimePicker();
            }
        });


        return v;
    }

    /**
     * Combines the phone number, device id and FCM token from preferences with the picked date.
     */
    private UpdateDlExpiry makeBody(){
        String phone = MyPreferences.getData(getActivity().getApplicationContext(),"phoneno");
        String deviceId = MyPreferences.getData(getActivity(),"deviceUniqueId");
        String fcmToken = MyPreferences.getData(getActivity().getApplicationContext(),"fcm_token");

        return new UpdateDlExpiry(phone,dl_expiry,fcmToken,deviceId);
    }

    /**
     * Opens a DatePickerDialog that starts on the current year, month and day.
     */
    private void openTimePicker() {

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog picker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1: year 2031, month 2, day 7
                // becomes "2031-3-7".
                dl_expiry = year + "-" + (month + 1) + "-" + dayOfMonth;

                try {
                    checkDate(dl_expiry);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, year, month, day);
        picker.show();

    }

    /**
     * Starts UploadDriverDocs from the hosting activity.
     */
    public void moveToUploadDocAcitvity(){
        Intent i = new Intent(getActivity(), UploadDriverDocs.class);
        startActivity(i);
    }
    /**
     * Clears only the logged-in flag; it neither dismisses the dialog nor navigates anywhere.
     */
    public void makeDriverLogout(){
        MyPreferences.saveBoolean(getActivity().getApplicationContext(),"key_isloggedin",false);
    }

    /**
     * Parses both dates with "yyyy-MM-dd", which also reads unpadded values such as "2031-3-7".
     * Today is formatted and parsed back to drop the time, so after() is strict and a pick equal
     * to today is rejected.
     */
    public void checkDate(String selected_date) throws ParseException{
        String format = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        String today  = sdf.format(Calendar.getInstance().getTime());
        Date today_date = sdf.parse(today);
        Date selectedDate = sdf.parse(selected_date);
        if(selectedDate.after(today_date)){
            newDate.setText(dl_expiry);
            dl_expiry = selected_date;
            // The accepted date is also kept in preferences under "date".
            MyPreferences.saveData(getActivity(),"date",dl_expiry);
        }else {
            Toast.makeText(getActivity(),"Date should be of future",Toast.LENGTH_SHORT).show();
            // Clearing the value keeps a rejected date out of the request body.
            dl_expiry = "";
        }

    }
}
