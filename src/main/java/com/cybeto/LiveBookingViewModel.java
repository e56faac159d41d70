/*
 * Gives UI observers the booking LiveData by building a BookingRepository and caching its list at
 * construction, so this ViewModel and the repository both point at BookingService's shared static
 * LiveData.
 */
package com.cybeto;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cybeto.model.Booking;

import java.util.List;

public class LiveBookingViewModel extends AndroidViewModel {
    private LiveData<List<Booking>> bookingList;
    private BookingRepository repository;

    public LiveBookingViewModel(Application mApplication) {
        super(mApplication);

        repository = new BookingRepository(mApplication);
        this.bookingList = repository.getBookingList();
    }

    public LiveData<List<Booking>> getBookingList() {
        return bookingList;
    }
}
