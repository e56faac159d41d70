/*
 * Hands out the booking LiveData held in BookingService's static liveBookings field, so every
 * repository instance returns that same shared observable list.
 */
package com.cybeto;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.cybeto.model.Booking;
import com.cybeto.utils.BookingService;

import java.util.List;

public class BookingRepository {

    private LiveData<List<Booking>> bookingList;

    public BookingRepository(Application application) {
        bookingList = BookingService.liveBookings;
    }

    public LiveData<List<Booking>> getBookingList() {
        return bookingList;
    }
}
