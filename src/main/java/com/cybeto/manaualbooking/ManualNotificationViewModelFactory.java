/*
 * Passes the alert timeout into the view model, whose constructor needs it and which the default
 * factory cannot build.
 */
package com.cybeto.manaualbooking;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ManualNotificationViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    int timeOutValue;
    public ManualNotificationViewModelFactory(int timeOutValue) {
        this.timeOutValue=timeOutValue;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Ignores modelClass and always builds this one view model type.
        return (T) new ManualBookingNotificationVieModel(timeOutValue);
    }
}
