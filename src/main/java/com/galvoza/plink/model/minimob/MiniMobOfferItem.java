/*
 * Carries the fields of one offer record, mostly as raw strings, and lets it pass between Android
 * components as a Parcelable. The only constructor reads from a Parcel, and the fields are exposed
 * through getters only. The three nested lists are parceled as typed lists and restored with the
 * CREATOR of Country, Creative and QualityScorePerCountry, so those classes must parcel themselves
 * consistently. getDestinationUrlFromObjectiveUrl builds a concrete link by filling the two macros
 * in objectiveUrl. writeToParcel and the Parcel constructor must list the fields in the same
 * order.
 */
package com.galvoza.plink.model.minimob;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MiniMobOfferItem implements Parcelable {

    /**
     * result key values
     */
    private String id;
    private String name;
    private String payoutModel;
    /**
     * This is a boxed Float, so it can be null. For that reason it is parceled with writeValue
     * rather than as a primitive.
     */
    private Float payout;
    private String payoutCurrency;
    /**
     * Restored with Country.CREATOR, so its layout depends on how Country writes itself.
     */
    private List<Country> targetedCountries;
    private String targetPlatform;
    private String description;
    /**
     * The conversion caps, expiration date, incentivized flag and running status are kept as
     * unparsed strings. Nothing in this class interprets them.
     */
    private String overallConversionCap;
    private String dailyConversionCap;
    private String weeklyConversionCap;
    private String monthlyConversionCap;
    private String appIconLink;
    private String appTitle;
    private String appId;
    private String appDescription;
    private String appPreviewLink;
    private String expirationDate;
    private String incentivized;
    private String storeName;
    private String runningStatus;
    private String reactivationEstimatedTime;
    private String objectiveUrl;
    private List<Creative> creatives;
    private String acquisitionModel;
    private String acquisitionModelDescription;
    /**
     * This overall score is a Float, while the per-country scores in QualityScorePerCountry are
     * strings.
     */
    private Float qualityScore;
    private List<QualityScorePerCountry> qualityScorePerCountry;

    /**
     * replace objective url
     * @param userId user
     * @return destination url
     */
    public String getDestinationUrlFromObjectiveUrl(String userId) {
        // The [[clickid]] macro is replaced with the offer id
        String replacedUrl = this.objectiveUrl.replace("[[clickid]]", this.id);
        // The [[userId]] macro is replaced with the user ID
        replacedUrl = replacedUrl.replace("[[userId]]", userId);

        // Every occurrence of each macro is replaced, and a URL without the macros comes back
        // unchanged. For example, "a?c=[[clickid]]&u=[[userId]]" with id "42" and userId "u7"
        // becomes "a?c=42&u=u7". String.replace throws NullPointerException if objectiveUrl, id or
        // userId is null.
        return replacedUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is a contract with the Parcel constructor: 28 values in the same
        // sequence. Inserting a field in one place but not the other shifts every later read.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.payoutModel);
        // writeValue stores a type tag before the value, so a null Float round-trips as null. The
        // reader casts the result back to Float.
        parcel.writeValue(this.payout);
        parcel.writeString(this.payoutCurrency);
        // writeTypedList writes an element count followed by each element's own writeToParcel. A
        // null list is recorded so that createTypedArrayList returns null again.
        parcel.writeTypedList(this.targetedCountries);
        parcel.writeString(this.targetPlatform);
        parcel.writeString(this.description);
        parcel.writeString(this.overallConversionCap);
        parcel.writeString(this.dailyConversionCap);
        parcel.writeString(this.weeklyConversionCap);
        parcel.writeString(this.monthlyConversionCap);
        parcel.writeString(this.appIconLink);
        parcel.writeString(this.appTitle);
        parcel.writeString(this.appId);
        parcel.writeString(this.appDescription);
        parcel.writeString(this.appPreviewLink);
        parcel.writeString(this.expirationDate);
        parcel.writeString(this.incentivized);
        parcel.writeString(this.storeName);
        parcel.writeString(this.runningStatus);
        parcel.writeString(this.reactivationEstimatedTime);
        parcel.writeString(this.objectiveUrl);
        parcel.writeTypedList(this.creatives);
        parcel.writeString(this.acquisitionModel);
        parcel.writeString(this.acquisitionModelDescription);
        parcel.writeValue(this.qualityScore);
        parcel.writeTypedList(this.qualityScorePerCountry);
    }

    /**
     * Android uses this to rebuild offers, for example when a list of offers is put into an Intent
     * or Bundle.
     */
    public static final Creator<MiniMobOfferItem> CREATOR = new Creator<MiniMobOfferItem>() {
        @Override
        public MiniMobOfferItem createFromParcel(Parcel parcel) {
            return new MiniMobOfferItem(parcel);
        }

        @Override
        public MiniMobOfferItem[] newArray(int size) {
            return new MiniMobOfferItem[size];
        }
    };

    protected MiniMobOfferItem(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.payoutModel = parcel.readString();
        // The cast assumes a Float or null was written at this position. A mismatch in write order
        // would fail here with ClassCastException.
        this.payout = (Float) parcel.readValue(Float.class.getClassLoader());
        this.payoutCurrency = parcel.readString();
        this.targetedCountries = parcel.createTypedArrayList(Country.CREATOR);
        this.targetPlatform = parcel.readString();
        this.description = parcel.readString();
        this.overallConversionCap = parcel.readString();
        this.dailyConversionCap = parcel.readString();
        this.weeklyConversionCap = parcel.readString();
        this.monthlyConversionCap = parcel.readString();
        this.appIconLink = parcel.readString();
        this.appTitle = parcel.readString();
        this.appId = parcel.readString();
        this.appDescription = parcel.readString();
        this.appPreviewLink = parcel.readString();
        this.expirationDate = parcel.readString();
        this.incentivized = parcel.readString();
        this.storeName = parcel.readString();
        this.runningStatus = parcel.readString();
        this.reactivationEstimatedTime = parcel.readString();
        this.objectiveUrl = parcel.readString();
        this.creatives = parcel.createTypedArrayList(Creative.CREATOR);
        this.acquisitionModel = parcel.readString();
        this.acquisitionModelDescription = parcel.readString();
        this.qualityScore = (Float) parcel.readValue(Float.class.getClassLoader());
        // Last read, matching the last write. Anything appended to writeToParcel must also be
        // appended here.
        this.qualityScorePerCountry = parcel.createTypedArrayList(QualityScorePerCountry.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPayoutModel() {
        return payoutModel;
    }

    public Float getPayout() {
        return payout;
    }

    public String getPayoutCurrency() {
        return payoutCurrency;
    }

    /**
     * Returns the stored list itself, so changes made by a caller alter this offer. It may be null
     * if a null list was parceled.
     */
    public List<Country> getTargetedCountries() {
        return targetedCountries;
    }

    public String getTargetPlatform() {
        return targetPlatform;
    }

    public String getDescription() {
        return description;
    }

    public String getOverallConversionCap() {
        return overallConversionCap;
    }

    public String getDailyConversionCap() {
        return dailyConversionCap;
    }

    public String getWeeklyConversionCap() {
        return weeklyConversionCap;
    }

    public String getMonthlyConversionCap() {
        return monthlyConversionCap;
    }

    public String getAppIconLink() {
        return appIconLink;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppPreviewLink() {
        return appPreviewLink;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getIncentivized() {
        return incentivized;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getRunningStatus() {
        return runningStatus;
    }

    public String getReactivationEstimatedTime() {
        return reactivationEstimatedTime;
    }

    /**
     * Still contains the [[clickid]] and [[userId]] macros. Use getDestinationUrlFromObjectiveUrl
     * to get the filled-in link.
     */
    public String getObjectiveUrl() {
        return objectiveUrl;
    }

    public List<Creative> getCreatives() {
        return creatives;
    }

    public String getAcquisitionModel() {
        return acquisitionModel;
    }

    public String getAcquisitionModelDescription() {
        return acquisitionModelDescription;
    }

    public Float getQualityScore() {
        return qualityScore;
    }

    public List<QualityScorePerCountry> getQualityScorePerCountry() {
        return qualityScorePerCountry;
    }
}
