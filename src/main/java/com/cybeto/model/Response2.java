package com.cybeto.model;

/**
 * Type of D2's "Response" key; no caller reads a member, so it holds none.
 */
public class Response2 {
}
