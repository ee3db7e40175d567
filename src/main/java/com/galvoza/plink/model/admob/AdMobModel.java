/*
 * Parcelable holder for one ad id string. Instances come from the public constructor, from the
 * builder returned by biulder(), or from CREATOR rebuilding them from a parcel that carries only
 * that string.
 */
package com.galvoza.plink.model.admob;

import android.os.Parcel;
import android.os.Parcelable;

public class AdMobModel implements Parcelable {

    private String adId;

    public AdMobModel(String adId) {
        this.adId = adId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.adId);
    }

    /**
     * Mirrors writeToParcel: the single string written there is read back here.
     */
    protected AdMobModel(Parcel in) {
        this.adId = in.readString();
    }

    /**
     * Android finds this public static field by name when unparceling.
     */
    public static final Parcelable.Creator<AdMobModel> CREATOR = new Parcelable.Creator<AdMobModel>() {
        @Override
        public AdMobModel createFromParcel(Parcel source) {
            return new AdMobModel(source);
        }

        @Override
        public AdMobModel[] newArray(int size) {
            return new AdMobModel[size];
        }
    };

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * Copies the builder's id through setAdId, so an id never set on the builder stays null.
     */
    private AdMobModel(Builder builder) {
        setAdId(builder.adId);
    }

    public static Builder biulder() {
        return new Builder();
    }

    public static final class Builder {
        private String adId;

        public Builder() {
        }

        public Builder adId(String val) {
            adId = val;
            return this;
        }

        public AdMobModel build() {
            return new AdMobModel(this);
        }
    }

}
