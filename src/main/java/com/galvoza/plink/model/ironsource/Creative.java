/*
 * Parcelable pair of an ad image's type and URL; its only constructor reads a Parcel, so instances
 * come from CREATOR.
 */
package com.galvoza.plink.model.ironsource;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of an ad: type is "icon" or a banner size such as "banner_320x50".
 */
public class Creative implements Parcelable {
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // type goes first and url second. The Parcel constructor reads them in the same order, so
        // reordering one side alone would swap the two strings.
        parcel.writeString(this.type);
        parcel.writeString(this.url);
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them; a null written for either comes
     * back as null.
     */
    protected Creative(Parcel in) {
        this.type = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<Creative> CREATOR = new Parcelable.Creator<Creative>() {
        @Override
        public Creative createFromParcel(Parcel source) {
            return new Creative(source);
        }

        @Override
        public Creative[] newArray(int size) {
            return new Creative[size];
        }
    };
}
