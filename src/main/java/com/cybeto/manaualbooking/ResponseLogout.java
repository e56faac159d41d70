package com.cybeto.manaualbooking;

/**
 * Type of logoutmodel's "Response" key; no caller reads a member, so it holds none.
 */
public class ResponseLogout {
}
