/*
 * Holds a booking ID and cab number as a mutable request body, sent by getBookingDetails in
 * WebApiTestService; either value may be null.
 */
package com.cybeto.Retrofit;

public class BookingDetailsParam {

    public BookingDetailsParam(String BookingID, String cabNo) {
        this.BookingID = BookingID;
        this.cabNo = cabNo;
    }

    String BookingID;
    String cabNo;

    public String getBookingID() {
        return BookingID;
    }

    public void setBookingID(String bookingID) {
        BookingID = bookingID;
    }

    public String getCabNo() {
        return cabNo;
    }

    public void setCabNo(String cabNo) {
        this.cabNo = cabNo;
    }
}
