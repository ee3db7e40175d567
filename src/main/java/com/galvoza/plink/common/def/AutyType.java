/*
 * Holds the Facebook auth-type code and a source-only marker annotation for auth types.
 */
package com.galvoza.plink.common.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AutyType {
    public static final String AUTY_TYPE_FACEBOOK = "FB";

    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthType {}

}
