package com.cybeto.Dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Warning shown by the developer-option check: the app must not run with developer options
 * (mock locations) on; its button opens those settings.
 */
public class CustomAlertDialog extends DialogFragment {

    /**
     * An alert asking the driver to switch developer options off.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("Developer options are on")
                .setMessage("Please turn off developer options to continue using the app.")
                .setPositiveButton("Settings", (dialog, which) ->
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)))
                .create();
    }
}
