/*
 * Models one point record: amount, owning member, direction (PointType), source (EarningType),
 * description and a timestamp string. Instances are assembled with the chained Builder.
 * getPointDts(format) re-renders the stored timestamp in a caller-chosen pattern and returns an
 * empty string instead of throwing when anything goes wrong.
 */
package com.galvoza.plink.model.point;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class Point {
    private Long pointId;
    private Long memberId;
    /**
     * The point amount is a boxed Long and may be null if the builder never set it.
     */
    private Long point;
    private PointType pointType;
    private EarningType earningType;
    private String description;
    /**
     * The raw timestamp text. getPointDts(String) parses it against a fixed pattern that includes
     * a numeric zone offset.
     */
    private String pointDts;

    private Point(Builder builder) {
        setPointId(builder.pointId);
        setMemberId(builder.memberId);
        setPoint(builder.point);
        setPointType(builder.pointType);
        setEarningType(builder.earningType);
        setDescription(builder.description);
        setPointDts(builder.pointDts);
    }

    public Long getPointId() {
        return pointId;
    }

    public void setPointId(Long pointId) {
        this.pointId = pointId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getPoint() {
        return point;
    }

    public void setPoint(Long point) {
        this.point = point;
    }

    public PointType getPointType() {
        return pointType;
    }

    public void setPointType(PointType pointType) {
        this.pointType = pointType;
    }

    public EarningType getEarningType() {
        return earningType;
    }

    public void setEarningType(EarningType earningType) {
        this.earningType = earningType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPointDts() {
        return pointDts;
    }

    public void setPointDts(String pointDts) {
        this.pointDts = pointDts;
    }

    public String getPointDts(String format) {
        // The empty string is returned when pointDts is null or empty and when parsing or
        // formatting fails. Callers cannot tell these cases apart.
        String result = "";
        if (!StringUtils.isEmpty(pointDts)) {
            try {
                // A new formatter is made on each call, so no SimpleDateFormat instance is shared
                // between threads. The input must match this pattern: date, a literal T, the time,
                // then a zone offset.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault());
                // When the text carries an offset, parsing takes the instant from that offset.
                // This zone setting only supplies the formatter's default calendar zone.
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+09:00"));

                Date date = formatter.parse(pointDts);

                // The output formatter has no time zone set, so it renders the instant in the
                // device's default zone and locale. A malformed pattern throws
                // IllegalArgumentException, which is caught below.
                result = new SimpleDateFormat(format, Locale.getDefault()).format(date);
            } catch (Exception e) {
                // Any exception, including a parse failure or a null format, is logged and leaves
                // result as "".
                Timber.e(e);
            }
        }
        return result;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Chained setters return this. build copies the values as they are, so unset fields stay null.
     */
    public static final class Builder {
        private Long pointId;
        private Long memberId;
        private Long point;
        private PointType pointType;
        private EarningType earningType;
        private String description;
        private String pointDts;

        public Builder pointId(Long pointId) {
            this.pointId = pointId;
            return this;
        }

        public Builder memberId(Long memberId) {
            this.memberId = memberId;
            return this;
        }

        public Builder point(Long point) {
            this.point = point;
            return this;
        }

        public Builder pointType(PointType pointType) {
            this.pointType = pointType;
            return this;
        }

        public Builder earningType(EarningType earningType) {
            this.earningType = earningType;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder pointDts(String pointDts) {
            this.pointDts = pointDts;
            return this;
        }

        public Point build() {
            return new Point(this);
        }
    }
}
