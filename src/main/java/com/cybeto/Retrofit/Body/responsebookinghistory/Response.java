package com.cybeto.Retrofit.Body.responsebookinghistory;

/**
 * Type of D's "Response" key; no caller reads a member, so it holds none.
 */
public class Response {
}
