/*
 * Holds one creative entry (id, preview URL, MIME type, dimensions, locale) as plain strings that
 * can be sent between Android components as a Parcelable. Instances are made either through the
 * chained Builder or by reading a Parcel. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order. MiniMobOfferItem reads its list of creatives with this class's
 * CREATOR.
 */
package com.galvoza.plink.model.minimob;

import android.os.Parcel;
import android.os.Parcelable;

public class Creative implements Parcelable {
    private String Id;
    private String previewUrl;
    private String mimeType;
    private String dimensions;
    private String locale;

    /**
     * Copies each builder field through its setter. A field never set on the builder stays null
     * here, because build does no validation.
     */
    private Creative(Builder builder) {
        setId(builder.Id);
        setPreviewUrl(builder.previewUrl);
        setMimeType(builder.mimeType);
        setDimensions(builder.dimensions);
        setLocale(builder.locale);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The five strings are written in a fixed order, and the Parcel constructor reads them
        // back by position. A field added or moved here must be mirrored there, or values land in
        // the wrong fields. Null strings are allowed and come back as null.
        parcel.writeString(this.Id);
        parcel.writeString(this.previewUrl);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.dimensions);
        parcel.writeString(this.locale);
    }

    /**
     * Android calls this to rebuild instances from a Parcel. MiniMobOfferItem also passes it to
     * createTypedArrayList to restore its creatives list.
     */
    public static final Parcelable.Creator<Creative> CREATOR = new Parcelable.Creator<Creative>() {
        @Override
        public Creative createFromParcel(Parcel parcel) {
            return new Creative(parcel);
        }

        @Override
        public Creative[] newArray(int size) {
            return new Creative[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote: Id, previewUrl, mimeType, dimensions,
     * locale.
     */
    protected Creative(Parcel parcel) {
        this.Id = parcel.readString();
        this.previewUrl = parcel.readString();
        this.mimeType = parcel.readString();
        this.dimensions = parcel.readString();
        this.locale = parcel.readString();
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getDimensions() {
        return dimensions;
    }

    public void setDimensions(String dimensions) {
        this.dimensions = dimensions;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns the same Builder so calls can be chained, and build may be called with
     * any subset of fields set.
     */
    public static final class Builder {
        private String Id;
        private String previewUrl;
        private String mimeType;
        private String dimensions;
        private String locale;

        public Builder Id(String Id) {
            this.Id = Id;
            return this;
        }

        public Builder previewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
            return this;
        }

        public Builder mimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder dimensions(String dimensions) {
            this.dimensions = dimensions;
            return this;
        }

        public Builder locale(String locale) {
            this.locale = locale;
            return this;
        }

        public Creative build() {
            return new Creative(this);
        }
    }
}
