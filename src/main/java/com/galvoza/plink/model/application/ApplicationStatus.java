/*
 * Application states; Application parcels them by ordinal, so their order matters.
 */
package com.galvoza.plink.model.application;

public enum ApplicationStatus {
    APPLY,
    FAILED,
    REJECTED,
    SUCCEED
}
