/*
 * Wraps the booking-history reply, whose payload sits under the JSON key "d"; the accessors use a
 * longer name, while Gson binds the field itself.
 */
package com.cybeto.paging.Models.bookingHistoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingHistoryData {

    @SerializedName("d")
    @Expose
    private BookingHistoryResponse d;

    public BookingHistoryResponse getBookingHistoryResponse() {
        return d;
    }

    public void setBookingHistoryResponse(BookingHistoryResponse bookingHistoryResponse) {
        this.d = bookingHistoryResponse;
    }
}
