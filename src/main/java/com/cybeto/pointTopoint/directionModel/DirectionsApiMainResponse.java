package com.cybeto.pointTopoint.directionModel;

/**
 * Reply type of the unused distance-matrix call; no caller reads a member, so it holds none.
 */
public class DirectionsApiMainResponse {
}
