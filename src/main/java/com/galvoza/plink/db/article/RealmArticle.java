/*
 * Realm-persisted form of an article, mapped to the domain Article by toArticle. Rows are built
 * through the nested Builder, which copies each field through the setters onto a new, unmanaged
 * instance. The article group is stored as a JSON string and is parsed only on conversion, while
 * the read flag is a Boolean here but an EnableStatus in the model. Instances reach the database
 * only once a caller writes them to a Realm.
 */
package com.galvoza.plink.db.article;

import com.google.gson.Gson;
import com.galvoza.plink.model.article.Article;
import com.galvoza.plink.model.article.ArticleGroup;
import com.galvoza.plink.model.category.EnableStatus;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.apache.commons.lang3.StringUtils;

/**
 * Realm needs the public no-argument constructor below to instantiate rows, and because articleId
 * is the primary key a realm holds at most one row per id.
 */
public class RealmArticle extends RealmObject {

    //region Member

    /*
    PK
     */
    @PrimaryKey
    private Long articleId;

    /*
    article info
     */
    private String title;
    private String imageUrl;
    private String targetUrl;
    private Long point;
    private String categoryName;
    /**
     * pubDate is kept and handed to Article as the raw string; no date parsing happens in this
     * class, and point is likewise passed through as a boxed Long.
     */
    private String pubDate;

    /*
    additional info for ARTICLE GROUP, stored as JSON
     */
    private String articleGroup;

    /*
    read state
     */
    private Boolean readYn;

    // endregion

    //region default constructor & construct method

    public RealmArticle() {
    }

    //endregion

    public Article toArticle() {
        // Builds the model from the stored fields. A null or empty articleGroup yields a null
        // group; otherwise Gson parses the JSON into ArticleGroup and throws on malformed text.
        // readYn is unboxed by the ternary, so it must be set before calling: true maps to
        // EnableStatus.Y and false to EnableStatus.N.
        return Article.builder()
            .articleId(this.articleId)
            .title(this.title)
            .imageUrl(this.imageUrl)
            .targetUrl(this.targetUrl)
            .point(this.point)
            .categoryName(this.categoryName)
            .pubDate(this.pubDate)
            .articleGroup(
                !StringUtils.isEmpty(this.articleGroup) ?
                    new Gson().fromJson(this.articleGroup, ArticleGroup.class)
                    : null)
                .readYn(this.readYn ? EnableStatus.Y : EnableStatus.N)
            .build();
    }

    //region getter & setter

    public Long getArticleId() {
        return articleId;
    }

    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public Long getPoint() {
        return point;
    }

    public void setPoint(Long point) {
        this.point = point;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getArticleGroup() {
        return articleGroup;
    }

    public void setArticleGroup(String articleGroup) {
        this.articleGroup = articleGroup;
    }

    public Boolean getReadYn() {
        return readYn;
    }

    public void setReadYn(Boolean readYn) {
        this.readYn = readYn;
    }

    //endregion

    //region builder Class

    public static Builder builder() { return new Builder();}

    /**
     * Collects values without checks, so any field left unset stays null in the built row,
     * including the primary key.
     */
    public static final class Builder {
        private Long articleId;
        private String title;
        private String imageUrl;
        private String targetUrl;
        private Long point;
        private String categoryName;
        private String pubDate;
        private String articleGroup;
        private Boolean readYn;

        public Builder() {
        }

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

        /**
         * Takes the group already serialized as JSON, the form toArticle later parses back.
         */
        public Builder articleGroup(String articleGroup) {
            this.articleGroup = articleGroup;
            return this;
        }

        public Builder readYn(Boolean readYn) {
            this.readYn = readYn;
            return this;
        }

        /**
         * Each call makes a fresh, unmanaged RealmArticle, so one Builder can produce several
         * rows, and the returned object is not stored until it is written to a Realm.
         */
        public RealmArticle build() {
            RealmArticle realmArticle = new RealmArticle();
            realmArticle.setArticleId(articleId);
            realmArticle.setTitle(title);
            realmArticle.setImageUrl(imageUrl);
            realmArticle.setTargetUrl(targetUrl);
            realmArticle.setPoint(point);
            realmArticle.setCategoryName(categoryName);
            realmArticle.setPubDate(pubDate);
            realmArticle.setArticleGroup(articleGroup);
            realmArticle.setReadYn(readYn);
            return realmArticle;
        }
    }

    //endregion


}
