/*
 * Exposes to observers the static adb LiveData from CheckDeveloperOptionService, so every instance
 * of this ViewModel reports whatever integer values that service publishes.
 */
package com.cybeto;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cybeto.utils.CheckDeveloperOptionService;

public class CheckDeveloperOptionViewModel extends AndroidViewModel {

    LiveData<Integer> adb;

    public CheckDeveloperOptionViewModel(Application mApplication) {
        super(mApplication);
        this.adb = CheckDeveloperOptionService.adb;
    }

    public LiveData<Integer> getAdb() {
        return adb;
    }
}
