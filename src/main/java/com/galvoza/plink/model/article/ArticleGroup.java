/*
 * Parcelable holder of a single title string; its only constructor takes a Parcel, so instances
 * come from CREATOR.
 */
package com.galvoza.plink.model.article;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The source an article belongs to, e.g. its publisher.
 */
public class ArticleGroup implements Parcelable {
    private String title;

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The title is the only value in the parcel and is read back by the constructor below; a
        // null stays null.
        parcel.writeString(this.title);
    }

    protected ArticleGroup(Parcel in) {
        this.title = in.readString();
    }

    public static final Parcelable.Creator<ArticleGroup> CREATOR = new Parcelable.Creator<ArticleGroup>() {
        @Override
        public ArticleGroup createFromParcel(Parcel source) {
            return new ArticleGroup(source);
        }

        @Override
        public ArticleGroup[] newArray(int size) {
            return new ArticleGroup[size];
        }
    };
}
