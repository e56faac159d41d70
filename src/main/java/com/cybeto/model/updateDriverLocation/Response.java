package com.cybeto.model.updateDriverLocation;

/**
 * Type of the location-update reply's "Response" key; no caller reads a member, so it holds none.
 */
public class Response {
}
