package com.cybeto.Dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cybeto.Activity.LoginActivity;

/**
 * Tells the user that the account was opened on another device (the caller has already marked
 * this one logged out); OK leads back to the login screen.
 */
public class AlreadyLoggedIn extends DialogFragment {

    /**
     * A non-cancellable alert whose only button closes the current screens and opens login.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle("Logged in on another device")
                .setMessage("Your account has been logged in on another device, so you have been logged out here. Please log in again to continue.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                })
                .create();
    }
}
