package com.cybeto.Retrofit.Body.jobStautsResponse;

/**
 * Type of JobAcceptMainResponse's "d" key; no caller reads a member, so it holds none.
 */
public class JobAcceptResponse {
}
