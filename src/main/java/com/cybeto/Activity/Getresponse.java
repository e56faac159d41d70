/*
 * Holds a status code and message, readable only through getters.
 */
package com.cybeto.Activity;

public class Getresponse {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
