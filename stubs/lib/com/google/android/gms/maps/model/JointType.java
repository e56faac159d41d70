/*
 * Stand-in for com.google.android.gms.maps.model.JointType (play-services-maps): the library's
 * joint style constants.
 */
package com.google.android.gms.maps.model;

public final class JointType {

    public static final int ROUND = 2;

    private JointType() {
    }
}
