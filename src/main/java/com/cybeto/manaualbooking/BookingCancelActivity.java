/*
 * Dialog-style screen that wakes the device, shows over the lock screen and offers one button that
 * opens DrawerActivity. onCreate reads a JobRequestBean from the launching intent and toasts its
 * booking id, then reshapes the window and wires the button. Back presses and touches outside the
 * window do not close it.
 */
package com.cybeto.manaualbooking;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cybeto.Activity.DrawerActivity;
import com.cybeto.R;
import com.cybeto.dao.JobRequestBean;

public class BookingCancelActivity extends AppCompatActivity implements View.OnClickListener {
    private Button cancelButton;
    private JobRequestBean jobRequestBean;
    private boolean isNotificationOpened;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNotificationOpened = true;
        setContentView(R.layout.booking_cancel_background_layout);
        fetchParametersFromIntent();
        final Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        // Clears the dim-behind flag so the content under the centered window stays undimmed; the
        // change only takes effect once setAttributes runs below.
        windowParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        setFinishOnTouchOutside(false);
        getWindow().setBackgroundDrawable(null);
        window.setAttributes(windowParams);
        showOnLockScreen();
        cancelButton = (Button) findViewById(R.id.btn_cancelride);
        cancelButton.setOnClickListener(this);
    }

    private void fetchParametersFromIntent() {
        Intent args = getIntent();
        // finish() only schedules closing, so onCreate still continues with the window setup and
        // the button after this return.
        if (args == null) {
            finish();
            return;
        }
        // The extra may be absent, leaving jobRequestBean null; the toast is then skipped, and
        // nothing else in this class reads the bean.
        jobRequestBean = args.getParcelableExtra("key_book_request_data");
        if (jobRequestBean != null) {
            Toast.makeText(this, "arrived" + jobRequestBean.getBookingId(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showOnLockScreen() {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancelride) {
            // This activity is not finished here; only the new activity is started.
            startActivity(new Intent(this, DrawerActivity.class));
        }
    }
}
