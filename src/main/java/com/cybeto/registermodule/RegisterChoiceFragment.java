/*
 * Lets the user choose between two registration paths with a pair of radio buttons. The vendor
 * button opens AddDriverWithVendor. The driver button resets registration flags in preferences and
 * opens RegistrationActivity with the user's stored phone number. That phone is read once in
 * onCreate from the "phoneno" preference and kept in userIds until a driver tap passes it on.
 */
package com.cybeto.registermodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.cybeto.Activity.RegistrationActivity;
import com.cybeto.R;
import com.cybeto.utils.MyPreferences;

public class RegisterChoiceFragment extends AppCompatActivity implements View.OnClickListener{
    private RadioButton radioButton,radioButton1;
    private String  userIds;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_signup_choice);
        radioButton = findViewById(R.id.rbtn_vendor);
        radioButton1 = findViewById(R.id.rbtn_driver);

        radioButton.setOnClickListener(this);
        radioButton1.setOnClickListener(this);
        // Hides the soft keyboard only if some view already has focus at this point; otherwise the
        // call does nothing.
        hideKeyboard(this);

        try {
            userIds = MyPreferences.getData(this,"phoneno");
        } catch (Exception e) {
            Log.e("error", e.toString());
        }

    }




    /**
     * Any exception from the input method service is printed and ignored, so callers never see a
     * failure.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =(InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocusedView = activity.getCurrentFocus();
            if( currentFocusedView != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.rbtn_vendor:
                // Each tap clears the other button so that only the tapped one stays checked.
                radioButton1.setChecked(false);
                Intent i = new Intent(RegisterChoiceFragment.this, AddDriverWithVendor.class);
                startActivity(i);

                break;

            case R.id.rbtn_driver:
                try {

                    // The three flags are written before RegistrationActivity starts, so it reads
                    // fromAddNewDriver false, is_new_user true and documents_verified false.
                    MyPreferences.saveBoolean(RegisterChoiceFragment.this, "fromAddNewDriver", false);
                    radioButton.setChecked(false);
                    Intent regIntent = new Intent(this, RegistrationActivity.class);



                    MyPreferences.saveBoolean(this, "is_new_user", true);
                    MyPreferences.saveBoolean(this, "documents_verified", false);
                    // If reading the preference threw in onCreate, userIds is still null and that
                    // null is passed as the extra.
                    regIntent.putExtra("contact_number", userIds);
                    startActivity(regIntent);



                } catch (Exception e) {
                    Log.e("error", e.toString());
                }


                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
