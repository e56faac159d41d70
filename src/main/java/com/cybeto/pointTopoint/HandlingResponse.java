package com.cybeto.pointTopoint;

import com.cybeto.model.Getresponse;

/**
 * Outcome of a booking action call handed to the screen through LiveData: either the server's
 * status block (response) or the failure text (error), plus the action that was sent, so one
 * observer can tell accept, decline and cancel apart.
 */
public class HandlingResponse {

    /**
     * Null when the call failed; the screens read this field directly.
     */
    public Getresponse response;
    private String error;
    private String action;

    /**
     * Pass the reply and a null error on success, or a null reply and the error text on failure.
     */
    public HandlingResponse(Getresponse response, String error, String action) {
        this.response = response;
        this.error = error;
        this.action = action;
    }

    /** The server's status block, or null when the call failed. */
    public Getresponse getResponse() {
        return response;
    }

    /** The failure text, or null on success. */
    public String getError() {
        return error;
    }

    /** The action that was sent (accept, decline, cancel ...). */
    public String getAction() {
        return action;
    }
}
