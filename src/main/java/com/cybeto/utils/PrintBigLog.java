/*
 * Logs a string at info level in chunks of at most 1000 characters: 2500 characters give chunks
 * 0–1000, 1000–2000 and 2000–2500.
 */
package com.cybeto.utils;

public class PrintBigLog {
    public static void printString(String name, String str) {
        int MaxLength = 1000;
        int i = 0;
        while (i <= str.length() / MaxLength) {
            int start = i * MaxLength;
            i++;
            int end = i * MaxLength > str.length() ? str.length() : i * MaxLength;
            android.util.Log.i(name, str.substring(start, end));
        }
    }
}
