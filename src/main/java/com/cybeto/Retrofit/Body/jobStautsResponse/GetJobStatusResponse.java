package com.cybeto.Retrofit.Body.jobStautsResponse;

/**
 * Type of JobStatusResponse's "getresponse" key; no caller reads a member, so it holds none.
 */
public class GetJobStatusResponse {
}
