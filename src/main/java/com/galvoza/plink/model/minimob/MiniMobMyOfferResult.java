/*
 * Holds the list of MiniMob offers in a single wrapper field.
 */
package com.galvoza.plink.model.minimob;

import java.util.List;

/**
 * The offers MiniMob returns for the account. Nothing reads it yet.
 */
public class MiniMobMyOfferResult {
    private List<MiniMobOfferItem> offers;
}
