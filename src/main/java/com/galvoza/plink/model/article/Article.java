/*
 * Holds one article and passes it between components as a Parcelable. Instances come either from
 * Builder, which copies its nine fields into the private constructor, or from a Parcel through
 * CREATOR. Every field is fixed afterwards except readYn, which setReadYn can change.
 * writeToParcel and the Parcel constructor must keep the same field order, because values are read
 * back by position.
 */
package com.galvoza.plink.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvoza.plink.model.category.EnableStatus;

/**
 * An article shown on the lock screen. pubDate keeps the server's raw timestamp text.
 */
public class Article implements Parcelable {
    /**
     * A boxed Long, so a missing id stays null; writeValue and readValue carry that null through
     * the parcel.
     */
    private Long articleId;
    private String title;
    private String imageUrl;
    private String targetUrl;
    private Long point;
    private String categoryName;
    private String pubDate;
    private ArticleGroup articleGroup;
    /**
     * This may be null, and a null is sent as -1 in the parcel.
     */
    private EnableStatus readYn;

    private Article(Builder builder) {
        this.articleId = builder.articleId;
        this.title = builder.title;
        this.imageUrl = builder.imageUrl;
        this.targetUrl = builder.targetUrl;
        this.point = builder.point;
        this.categoryName = builder.categoryName;
        this.pubDate = builder.pubDate;
        this.articleGroup = builder.articleGroup;
        this.readYn = builder.readYn;
    }

    public Long getArticleId() {
        return articleId;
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

    public String getCategoryName() {
        return categoryName;
    }

    public String getPubDate() {
        return pubDate;
    }

    public ArticleGroup getArticleGroup() {
        return articleGroup;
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
        // The order is articleId, title, imageUrl, targetUrl, point, categoryName, pubDate,
        // articleGroup, readYn. A new field must go in at the same place in the Parcel
        // constructor.
        parcel.writeValue(this.articleId);
        parcel.writeString(this.title);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.targetUrl);
        parcel.writeValue(this.point);
        parcel.writeString(this.categoryName);
        parcel.writeString(this.pubDate);
        // ArticleGroup writes itself nested inside this parcel, and a null group is read back as
        // null.
        parcel.writeParcelable(this.articleGroup, flags);
        // The enum is written as its ordinal, so the second constant becomes 1. EnableStatus must
        // therefore list its constants in the same order on the writing and reading side.
        parcel.writeInt(this.readYn == null ? -1 : this.readYn.ordinal());
    }

    protected Article(Parcel in) {
        this.articleId = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.imageUrl = in.readString();
        this.targetUrl = in.readString();
        this.point = (Long) in.readValue(Long.class.getClassLoader());
        this.categoryName = in.readString();
        this.pubDate = in.readString();
        this.articleGroup = in.readParcelable(ArticleGroup.class.getClassLoader());
        int tmpReadYn = in.readInt();
        // A -1 restores null. Any other number indexes EnableStatus.values(), so an ordinal
        // outside its range throws ArrayIndexOutOfBoundsException.
        this.readYn = tmpReadYn == -1 ? null : EnableStatus.values()[tmpReadYn];
    }

    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects Article's fields; each setter returns the same builder for chaining, and any field
     * left unset stays null in the built article.
     */
    public static final class Builder {
        private Long articleId;
        private String title;
        private String imageUrl;
        private String targetUrl;
        private Long point;
        private String categoryName;
        private String pubDate;
        private ArticleGroup articleGroup;
        private EnableStatus readYn;

        public Builder articleId(Long articleId) {
            this.articleId = articleId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder targetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        public Builder point(Long point) {
            this.point = point;
            return this;
        }

        public Builder categoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public Builder pubDate(String pubDate) {
            this.pubDate = pubDate;
            return this;
        }

        public Builder articleGroup(ArticleGroup articleGroup) {
            this.articleGroup = articleGroup;
            return this;
        }

        public Builder readYn(EnableStatus readYn) {
            this.readYn = readYn;
            return this;
        }

        /**
         * Each call makes a new Article from the current values, so one builder can produce
         * several articles.
         */
        public Article build() {
            return new Article(this);
        }
    }
}
