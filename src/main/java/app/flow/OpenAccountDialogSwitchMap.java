/*
 * Builds a table from a dialog type's ordinal to a case number from 1 to 10, which
 * OpenAccountDialog.init reads once per dialog. The array has one slot per DialogType value, and
 * any slot not assigned below stays 0, which init treats as no action. Each assignment sits in its
 * own try, so a NoSuchFieldError from one entry leaves the other entries in place.
 */
package app.flow;

import types.DialogType;

import enums.EnumOrdinals;

// Maps a dialog type's ordinal to the case handled in OpenAccountDialog.init.
public final class OpenAccountDialogSwitchMap {
    public static final int[] CASES = new int[DialogType._values().length];

    static {
        try {
            CASES[EnumOrdinals.ordinal(4)] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[EnumOrdinals.ordinal(5)] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[EnumOrdinals.ordinal(6)] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[EnumOrdinals.ordinal(7)] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[EnumOrdinals.ordinal(8)] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[EnumOrdinals.ordinal(9)] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[EnumOrdinals.ordinal(10)] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[EnumOrdinals.ordinal(1)] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[EnumOrdinals.ordinal(2)] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[EnumOrdinals.ordinal(3)] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
