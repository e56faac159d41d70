package com.cybeto.model.updateDriverLocation;

/**
 * Reply of PostCurrentLocationOfDriver; no caller reads a member, so it holds none.
 */
public class UpdateDriverLocationResponse {
}
