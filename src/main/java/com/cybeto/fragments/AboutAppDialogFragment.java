package com.cybeto.fragments;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybeto.BuildConfig;
import com.cybeto.databinding.AboutAppFragmentBinding;

/**
 * The drawer's "About" dialog: shows the installed app version.
 */
public class AboutAppDialogFragment extends DialogFragment {

    /**
     * A new dialog; it takes no arguments.
     */
    public static AboutAppDialogFragment newInstance() {
        return new AboutAppDialogFragment();
    }

    /**
     * Fills the version and closes the dialog on OK.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AboutAppFragmentBinding binding = AboutAppFragmentBinding.inflate(inflater, container, false);
        binding.versionName.setText(BuildConfig.VERSION_NAME);
        binding.btnOk.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
