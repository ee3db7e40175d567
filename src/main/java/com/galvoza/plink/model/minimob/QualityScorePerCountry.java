/*
 * Pairs a country code with a quality score, both stored as strings, and makes the pair Parcelable
 * so it can travel inside MiniMobOfferItem's list. Values are set through the Builder or restored
 * from a Parcel. Write and read order must stay identical.
 */
package com.galvoza.plink.model.minimob;

import android.os.Parcel;
import android.os.Parcelable;

public class QualityScorePerCountry implements Parcelable {
    private String countryCode;
    /**
     * Kept as a string with no numeric parsing. Callers must convert it themselves.
     */
    private String qualityScore;

    /**
     * Fields the builder never set become null.
     */
    private QualityScorePerCountry(Builder builder) {
        setCountryCode(builder.countryCode);
        setQualityScore(builder.qualityScore);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // countryCode is written first and qualityScore second. The Parcel constructor depends on
        // that order.
        parcel.writeString(this.countryCode);
        parcel.writeString(this.qualityScore);
    }

    /**
     * MiniMobOfferItem passes this to createTypedArrayList when reading its qualityScorePerCountry
     * list.
     */
    public static final Parcelable.Creator<QualityScorePerCountry> CREATOR = new Parcelable.Creator<QualityScorePerCountry>() {
        @Override
        public QualityScorePerCountry createFromParcel(Parcel parcel) {
            return new QualityScorePerCountry(parcel);
        }

        @Override
        public QualityScorePerCountry[] newArray(int size) {
            return new QualityScorePerCountry[size];
        }
    };

    protected QualityScorePerCountry(Parcel parcel) {
        this.countryCode = parcel.readString();
        this.qualityScore = parcel.readString();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getQualityScore() {
        return qualityScore;
    }

    public void setQualityScore(String qualityScore) {
        this.qualityScore = qualityScore;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Chained setters return this. build performs no checks, so either value may be null.
     */
    public static final class Builder {
        private String countryCode;
        private String qualityScore;

        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder qualityScore(String qualityScore) {
            this.qualityScore = qualityScore;
            return this;
        }

        public QualityScorePerCountry build() {
            return new QualityScorePerCountry(this);
        }
    }
}
