/*
 * Y/N flag tied to a boolean: convert maps true to Y, getBool maps back, and change flips it.
 */
package com.galvoza.plink.model.category;

public enum EnableStatus {
    Y(true),
    N(false);

    private boolean booleanValue;

    EnableStatus(boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    public static EnableStatus convert(boolean booleanValue) {
        return booleanValue ? Y : N;
    }

    public static EnableStatus change(EnableStatus enableStatus) {
        // A null argument returns Y.
        return enableStatus == Y ? N : Y;
    }

    public String getName() {
        return this.name();
    }

    public boolean getBool() {
        return booleanValue;
    }
}
