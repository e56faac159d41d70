package com.cybeto.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cybeto.databinding.BottomSheetFragmentBinding;

/**
 * Bottom sheet shown by the home screen when the server reports a newer app version: its button
 * opens the app's Play Store page.
 */
public class AddPhotoBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * A new sheet; it takes no arguments.
     */
    public static AddPhotoBottomDialogFragment newInstance() {
        return new AddPhotoBottomDialogFragment();
    }

    /**
     * Shows the update message and sends the driver to the store on a tap.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BottomSheetFragmentBinding binding = BottomSheetFragmentBinding.inflate(inflater, container, false);
        binding.tvBottomSheetHeading.setText("A new version of the app is available. Please update to continue.");
        binding.tvBtnAddPhotoGallery.setText("Update");
        binding.tvBtnAddPhotoGallery.setOnClickListener(v -> {
            String packageName = requireContext().getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            dismiss();
        });
        return binding.getRoot();
    }
}
