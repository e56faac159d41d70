package com.cybeto.paytmapi;

/**
 * Body type of the unused generateCheckSum call; no caller sets a member, so it holds none.
 */
public class RequestServerChecksum {
}
