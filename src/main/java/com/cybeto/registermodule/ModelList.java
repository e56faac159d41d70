package com.cybeto.registermodule;

/**
 * Decoding type of getCabCategory1 (GetCabCategory); no caller reads a member, so it holds none.
 */
public class ModelList {
}
