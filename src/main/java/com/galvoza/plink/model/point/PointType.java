/*
 * The two directions of a point record, EARN and USED, each exposing a code equal to its name
 * through getValue.
 */
package com.galvoza.plink.model.point;

public enum PointType {
    EARN("EARN"),
    USED("USED");

    private String code;

    PointType(String code) {
        this.code = code;
    }

    public String getValue() {
        return code;
    }
}
