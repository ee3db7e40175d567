/*
 * Parcelable holder of one country code string, which is passed only through writeToParcel and the
 * Parcel constructor.
 */
package com.galvoza.plink.model.minimob;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country an offer targets.
 */
public class Country implements Parcelable {
    private String countryCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The code is the only string in the parcel. The constructor reads it back, and a null
        // stays null.
        parcel.writeString(this.countryCode);
    }

    protected Country(Parcel in) {
        this.countryCode = in.readString();
    }

    public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel source) {
            return new Country(source);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
}
