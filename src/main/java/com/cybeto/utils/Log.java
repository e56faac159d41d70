/*
 * Declares an empty public class named Log with no members.
 */
package com.cybeto.utils;

public class Log {
}
