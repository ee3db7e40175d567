/*
 * Categories of how points were earned, each with a code string equal to its constant name.
 */
package com.galvoza.plink.model.point;

public enum EarningType {
    AD("AD"),
    BONUS("BONUS"),
    ARTICLE("ARTICLE"),
    PROMOTION("PROMOTION"),
    CARTOON("CARTOON"),
    GAME("GAME"),
    ETC("ETC")
    ;

    private String code;

    EarningType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
