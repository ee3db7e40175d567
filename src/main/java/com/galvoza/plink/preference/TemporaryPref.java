/*
 * Binds the "TemporaryPref" file and declares no fields of its own.
 */
package com.galvoza.plink.preference;

import android.content.Context;

public class TemporaryPref extends BasePref {

    public TemporaryPref(Context context) {
        super(context, "TemporaryPref");
    }
}
