/*
 * Holds the two figures of a home summary, the point total and today's earned points, built
 * through a chained Builder.
 */
package com.galvoza.plink.model.point;

public class HomeRecordPoint {
    /**
     * The 0L defaults are overwritten by the constructor with the builder's values, which are null
     * unless set. An unset value therefore ends up null, not zero.
     */
    public Long totalPoint = 0L;
    public Long todayEarnPoint = 0L;

    /**
     * Also writable directly, because both fields are public.
     */
    private HomeRecordPoint(Builder builder) {
        setTotalPoint(builder.totalPoint);
        setTodayEarnPoint(builder.todayEarnPoint);
    }

    public Long getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(Long totalPoint) {
        this.totalPoint = totalPoint;
    }

    public Long getTodayEarnPoint() {
        return todayEarnPoint;
    }

    public void setTodayEarnPoint(Long todayEarnPoint) {
        this.todayEarnPoint = todayEarnPoint;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder fields start as null. Call both setters before build to get non-null values.
     */
    public static final class Builder {
        private Long totalPoint;
        private Long todayEarnPoint;

        public Builder totalPoint(Long totalPoint) {
            this.totalPoint = totalPoint;
            return this;
        }

        public Builder todayEarnPoint(Long todayEarnPoint) {
            this.todayEarnPoint = todayEarnPoint;
            return this;
        }

        public HomeRecordPoint build() {
            return new HomeRecordPoint(this);
        }
    }
}
