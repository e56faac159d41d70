/*
 * Holds a named value in one of four typed fields, picked by whichever setValue overload matches
 * the argument type; the other typed fields keep their defaults, and name is fixed at
 * construction.
 */
package com.cybeto.dao;

public class GeneralInfo {

    private String name;
    private String stringValue;
    private int intValue;
    private boolean boolValue;
    private double decimalValue;
    private byte infoValueType;

    public GeneralInfo(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        stringValue = value;
    }

    public void setValue(boolean value) {
        boolValue = value;
    }

    public void setValue(int value) {
        intValue = value;
    }

    public void setValue(double value) {
        decimalValue = value;
    }
}
