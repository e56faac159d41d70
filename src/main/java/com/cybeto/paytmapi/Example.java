package com.cybeto.paytmapi;

/**
 * Reply type of the unused generateCheckSum call; no caller reads a member, so it holds none.
 */
public class Example {
}
