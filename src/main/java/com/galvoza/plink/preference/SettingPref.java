/*
 * Keeps four flags in the "SettingPref" file. Each accessor returns a new BooleanField keyed by
 * its own name, and clear() from BasePref sets them all back to their default.
 */
package com.galvoza.plink.preference;

import android.content.Context;

/**
 * User settings. Each switch is on until it is first turned off.
 */
public class SettingPref extends BasePref {

    public SettingPref(Context context) {
        super(context, "SettingPref");
    }

    public BooleanField lockScreenEnable() {
        // The key text is what is stored, so renaming it would leave any value already saved under
        // the old key unread.
        return new BooleanField("lockScreenEnable", true);
    }

    public BooleanField userGuideHomeEnable() {
        return new BooleanField("userGuideHomeEnable", true);
    }

    public BooleanField userGuideLockerEnable() {
        return new BooleanField("userGuideLockerEnable", true);
    }

    /**
     * Whether older articles remain to be crawled.
     */
    public BooleanField historyArticleCrawlingRun() {
        return new BooleanField("historyArticleCrawlingRun", true);
    }
}
