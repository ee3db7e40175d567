/*
 * Lists the kinds of product, each paired with a readable description, while getName gives back
 * the constant's identifier exactly as declared.
 */
package com.galvoza.plink.model.product;

public enum ProductType {

    PHONE_CREDIT("Phone credit"),
    DATA("Data"),
    SALDO("Saldo"),
    BUNDLES("Bundles");

    private String description;

    public String getName() {
        return this.name();
    }

    public String getDescription() {
        return description;
    }

    ProductType(String description) {
        this.description = description;
    }
}
