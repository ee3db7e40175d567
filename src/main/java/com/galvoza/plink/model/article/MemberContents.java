/*
 * Plain pair of member and contents ids. The only constructor is private, so instances come from
 * the builder, and setters allow later changes.
 */
package com.galvoza.plink.model.article;

public class MemberContents {

    private Long memberId;
    private Long contentsId;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getContentsId() {
        return contentsId;
    }

    public void setContentsId(Long contentsId) {
        this.contentsId = contentsId;
    }

    /**
     * Goes through the setters, so any id not set on the builder stays null.
     */
    private MemberContents(Builder builder) {
        setMemberId(builder.memberId);
        setContentsId(builder.contentsId);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Long memberId;
        private Long contentsId;

        public Builder() {
        }

        public Builder memberId(Long val) {
            memberId = val;
            return this;
        }

        public Builder contentsId(Long val) {
            contentsId = val;
            return this;
        }

        /**
         * Each call returns a new instance from the builder's current values.
         */
        public MemberContents build() {
            return new MemberContents(this);
        }
    }
}
