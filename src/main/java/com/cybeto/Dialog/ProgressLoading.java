package com.cybeto.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybeto.databinding.LoadingDialogBinding;

/**
 * Blocking "please wait" dialog shown while a request runs; its text comes from the "title"
 * argument.
 */
public class ProgressLoading extends DialogFragment {

    /**
     * Inflates the loading layout, shows the title and keeps the user from dismissing it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoadingDialogBinding binding = LoadingDialogBinding.inflate(inflater, container, false);
        binding.loadingTitle.setText(getArguments().getString("title"));
        setCancelable(false);
        return binding.getRoot();
    }
}
