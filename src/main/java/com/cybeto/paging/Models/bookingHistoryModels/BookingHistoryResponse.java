package com.cybeto.paging.Models.bookingHistoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The "d" of GetAllBookingsForDriver: one page of past bookings and whether more pages follow.
 */
public class BookingHistoryResponse {

    @SerializedName("BookingsList")
    @Expose
    private List<BookingsList> bookingsList;

    @SerializedName("hashmore")
    @Expose
    private Boolean hashmore;

    public List<BookingsList> getBookingsList() {
        return bookingsList;
    }

    public Boolean getHashmore() {
        return hashmore;
    }
}
