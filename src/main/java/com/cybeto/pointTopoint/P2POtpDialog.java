/*
 * Collects a four-digit code in four single-character fields and compares it with the "otp" string
 * from the fragment arguments. A watcher added by otpEtAlgo to each field leaves one field enabled
 * and focused after each edit, so digits go in forwards and come out backwards. The verify button
 * joins the four texts. On a match it shows a toast, calls startJobCall on the host saved in
 * onAttach, and dismisses; otherwise it shows an error toast and the dialog stays open.
 */
package com.cybeto.pointTopoint;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.cybeto.R;

public class P2POtpDialog extends DialogFragment {
    EditText et1, et2, et3, et4;
    otpActions actions;

    /**
     * Callback the host implements; startJobCall runs only after a matching code is entered.
     */
    interface otpActions {
        public void startJobCall();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be a PointToPointStartJobScreen; attaching to any other activity throws
        // ClassCastException here.
        actions = (PointToPointStartJobScreen) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.pointtopoint_otp_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(v).create();

        MaterialButton verifyBtn = v.findViewById(R.id.verifyP2POtpBtn);
        et1 = v.findViewById(R.id.point2pointet1);
        et2 = v.findViewById(R.id.point2pointet2);
        et3 = v.findViewById(R.id.point2pointet3);
        et4 = v.findViewById(R.id.point2pointet4);

        otpEtAlgo(et1);
        otpEtAlgo(et2);
        otpEtAlgo(et3);
        otpEtAlgo(et4);

        // Read once when the dialog is built; if the key is missing, otp is null and equals never
        // matches, so every attempt is reported invalid.
        String otp = getArguments().getString("otp");

        verifyBtn.setOnClickListener(view -> {
            // The empty string turns the first plus into String concatenation, since two Editable
            // values cannot be added; digits 1, 2, 3, 4 give "1234".
            String newOtp = et1.getText() + "" + et2.getText() + et3.getText() + et4.getText();
            if (newOtp.equals(otp)) {
                Toast.makeText(getActivity(), "Valid otp", Toast.LENGTH_SHORT).show();
                actions.startJobCall();
                dismiss();
            } else
                Toast.makeText(getActivity(), "Invalid otp", Toast.LENGTH_SHORT).show();
        });
        return dialog;
    }

    // Moves focus between the four OTP fields as digits are typed or deleted
    private void otpEtAlgo(final EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher dispatches on the id of its own field; for et1 only the first
                // character matters, and clearing et1 moves nothing.
                switch (et.getId()) {
                    // Typing 7 into et1 locks et1 and hands focus and input to et2.
                    case R.id.point2pointet1:
                        if (et1.getText().length() == 1) {
                            et2.requestFocus();
                            et1.setEnabled(false);
                            et2.setEnabled(true);
                            et3.setEnabled(false);
                            et4.setEnabled(false);
                        }
                        break;
                    // For the middle fields, an empty text means a deletion and steps back one
                    // field, while any text steps forward; clearing et3 re-enables and focuses
                    // et2.
                    case R.id.point2pointet2:
                        if (et2.getText().length() == 0) {
                            et1.requestFocus();
                            et1.setEnabled(true);
                            et2.setEnabled(false);
                            et3.setEnabled(false);
                            et4.setEnabled(false);
                        } else {
                            et3.requestFocus();
                            et1.setEnabled(false);
                            et2.setEnabled(false);
                            et3.setEnabled(true);
                            et4.setEnabled(false);
                        }
                        break;
                    case R.id.point2pointet3:
                        if (et3.getText().length() == 0) {
                            et2.requestFocus();
                            et1.setEnabled(false);
                            et2.setEnabled(true);
                            et3.setEnabled(false);
                            et4.setEnabled(false);
                        } else {
                            et4.requestFocus();
                            et1.setEnabled(false);
                            et2.setEnabled(false);
                            et3.setEnabled(false);
                            et4.setEnabled(true);
                        }
                        break;
                    case R.id.point2pointet4:

                        // The last field steps back only on deletion; a digit there keeps it
                        // enabled so it can still be changed before verifying.
                        if (et4.getText().length() == 0) {
                            et3.requestFocus();
                            et1.setEnabled(false);
                            et2.setEnabled(false);
                            et3.setEnabled(true);
                            et4.setEnabled(false);
                        }
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
