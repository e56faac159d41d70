/*
 * Holds one cab's number, status text and message as plain strings, set together by the
 * constructor and then read or replaced through getters and setters, with no checking or
 * conversion of any value.
 */
package com.cybeto.model;

public class AllCab {


    String cabno, StatusCab, Message;

    public AllCab(String cabno, String statusCab, String message) {
        this.cabno = cabno;
        StatusCab = statusCab;
        Message = message;
    }

    public String getCabno() {
        return cabno;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
    }

    public String getStatusCab() {
        return StatusCab;
    }

    public void setStatusCab(String statusCab) {
        StatusCab = statusCab;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
