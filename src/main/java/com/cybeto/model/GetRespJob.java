package com.cybeto.model;

/**
 * Type of JobStatusResp's "getresponse" key; no caller reads a member, so it holds none.
 */
public class GetRespJob {
}
