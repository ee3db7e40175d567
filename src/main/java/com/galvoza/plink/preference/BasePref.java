/*
 * Base for the app's preference files. Each subclass names one private SharedPreferences file and
 * returns StringField and BooleanField objects bound to a key and a default. A field holds no
 * value itself, so every get reads the file again, and creating a new field on each call is
 * harmless.
 */
package com.galvoza.plink.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file whose values are reached through typed fields with get, getOr and
 * put. Writes are applied in memory at once and stored in the background.
 */
public abstract class BasePref {

    protected final SharedPreferences preferences;

    protected BasePref(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void clear() {
        // Removes every key in this file, so later reads return each field's default.
        preferences.edit().clear().apply();
    }

    public final class StringField {
        private final String key;
        private final String defaultValue;

        StringField(String key, String defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public String get() {
            return getOr(defaultValue);
        }

        public String getOr(String value) {
            // getString returns the given value only when the key is absent, so a stored "" comes
            // back as "".
            return preferences.getString(key, value);
        }

        public void put(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public final class BooleanField {
        private final String key;
        private final boolean defaultValue;

        BooleanField(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public Boolean get() {
            return getOr(defaultValue);
        }

        public Boolean getOr(Boolean value) {
            // Checking contains first lets the fallback be a boxed Boolean, even null. The false
            // passed to getBoolean never applies, because the key is known to exist.
            return preferences.contains(key) ? preferences.getBoolean(key, false) : value;
        }

        public void put(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
