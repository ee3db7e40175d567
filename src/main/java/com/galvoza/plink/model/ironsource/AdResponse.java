/*
 * Parcelable result of an ad request, holding an error flag, a message and a list of
 * IronSourceAdItem entries. It is built through its builder or rebuilt from a parcel.
 * writeToParcel and the Parcel constructor must keep the same three fields in the same order.
 */
package com.galvoza.plink.model.ironsource;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdResponse implements Parcelable {

    /**
     * Both constructors overwrite this initial true. The parcel path sets the written value, and
     * the builder path sets the builder's error, which is null unless set.
     */
    private Boolean error = true;
    private String errorMessage;
    private List<IronSourceAdItem> ads;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue keeps a null flag as null.
        parcel.writeValue(this.error);
        parcel.writeString(this.errorMessage);
        // Each item is written by its own writeToParcel, and a null list is read back as null by
        // createTypedArrayList.
        parcel.writeTypedList(this.ads);
    }

    protected AdResponse(Parcel in) {
        this.error = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.errorMessage = in.readString();
        // Uses IronSourceAdItem.CREATOR, matching the writeTypedList call, which stores no class
        // names.
        this.ads = in.createTypedArrayList(IronSourceAdItem.CREATOR);
    }

    public static final Parcelable.Creator<AdResponse> CREATOR = new Parcelable.Creator<AdResponse>() {
        @Override
        public AdResponse createFromParcel(Parcel source) {
            return new AdResponse(source);
        }

        @Override
        public AdResponse[] newArray(int size) {
            return new AdResponse[size];
        }
    };

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<IronSourceAdItem> getAds() {
        return ads;
    }

    public void setAds(List<IronSourceAdItem> ads) {
        this.ads = ads;
    }

    /**
     * Copies all three builder values through the setters, so any unset one becomes null.
     */
    private AdResponse(Builder builder) {
        setError(builder.error);
        setErrorMessage(builder.errorMessage);
        setAds(builder.ads);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Boolean error;
        private String errorMessage;
        private List<IronSourceAdItem> ads;

        public Builder() {
        }

        public Builder error(Boolean val) {
            error = val;
            return this;
        }

        public Builder errorMessage(String val) {
            errorMessage = val;
            return this;
        }

        public Builder ads(List<IronSourceAdItem> val) {
            ads = val;
            return this;
        }

        public AdResponse build() {
            return new AdResponse(this);
        }
    }
}
