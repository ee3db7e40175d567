/*
 * Holds a promotion for the lock screen and passes it between components as a Parcelable;
 * instances come from CREATOR through the Parcel constructor. readYn is its only mutable field,
 * changed through setReadYn.
 */
package com.galvoza.plink.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvoza.plink.model.category.EnableStatus;

/**
 * A promotion shown on the lock screen; reading it once earns its point.
 */
public class Promotion implements Parcelable {
    private Long promotionId;
    private String title;
    private String imageUrl;
    private String targetUrl;
    private Long point;
    private EnableStatus readYn;

    public Long getPromotionId() {
        return promotionId;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public Long getPoint() {
        return point;
    }

    public EnableStatus getReadYn() {
        return readYn;
    }

    public void setReadYn(EnableStatus readYn) {
        this.readYn = readYn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order promotionId, title, imageUrl, targetUrl, point, readYn must match the Parcel
        // constructor, since values are read back by position.
        parcel.writeValue(this.promotionId);
        parcel.writeString(this.title);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.targetUrl);
        parcel.writeValue(this.point);
        // readYn is written as its ordinal, or as -1 when it is null.
        parcel.writeInt(this.readYn == null ? -1 : this.readYn.ordinal());
    }

    protected Promotion(Parcel in) {
        this.promotionId = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.imageUrl = in.readString();
        this.targetUrl = in.readString();
        this.point = (Long) in.readValue(Long.class.getClassLoader());
        int tmpReadYn = in.readInt();
        // A -1 restores null. Other values index EnableStatus.values(), so the writing and reading
        // side need the same order of constants.
        this.readYn = tmpReadYn == -1 ? null : EnableStatus.values()[tmpReadYn];
    }

    public static final Parcelable.Creator<Promotion> CREATOR = new Parcelable.Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel source) {
            return new Promotion(source);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
