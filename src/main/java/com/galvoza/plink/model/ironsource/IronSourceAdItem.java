/*
 * Parcelable description of one ad offer: ids, bid and pricing, targeting lists, store details
 * such as package name, size, rating and downloads, creatives, and click and impression links.
 * Five fields take snake_case JSON keys through Gson's @SerializedName; the others carry no
 * annotation. Values are exposed only through getters, and the Parcel constructor is the only
 * constructor in the code. writeToParcel and that constructor handle all 31 fields in one fixed
 * order, which is the whole parcel format.
 */
package com.galvoza.plink.model.ironsource;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IronSourceAdItem implements Parcelable {

    /**
     * Only this field and the four ids below name their JSON keys explicitly.
     */
    @SerializedName("version_code")
    private String versionCode;

    /**
     * Ids are boxed Long so an absent value stays null instead of 0.
     */
    @SerializedName("offer_id")
    private Long offerId;

    @SerializedName("internal_offer_id")
    private Long internalOfferId;

    @SerializedName("campaign_id")
    private Long campaignId;

    @SerializedName("internal_campaign_id")
    private Long internalCampaignId;

    /**
     * Kept as text, like the sizes, downloads, rating and score, so nothing here parses it as a
     * number.
     */
    private String bid;

    private String platform;

    private String minOSVersion;

    /**
     * Parceled as a typed list, so Creative must supply its CREATOR for reading.
     */
    private List<Creative> creatives;

    private String pricingModel;

    private String campaignType;

    private String completionAction;

    private String completionActionText;

    /**
     * Boxed so it can be null; global and offMarket below work the same way.
     */
    private Boolean deviceIdRequired;

    /**
     * String lists go through writeStringList and createStringArrayList, which keep null as null.
     */
    private List<String> geoTargeting;

    private String packageSize;

    private String packageSizeInBytes;

    private String downloads;

    private String rating;

    private String category;

    private List<String> deviceTypes;

    private String connectionType;

    private String score;

    private String targetSdkVersion;

    private String packageName;

    private String title;

    private String description;

    private String clickURL;

    private String impressionURL;

    private Boolean global;

    private Boolean offMarket;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Position is the only key. Every write here must line up with the read at the same position
     * in the Parcel constructor. For example, swapping packageSize and downloads on one side only
     * would load each value into the other field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.versionCode);
        // writeValue writes a type tag before the value, so a null id is kept.
        parcel.writeValue(this.offerId);
        parcel.writeValue(this.internalOfferId);
        parcel.writeValue(this.campaignId);
        parcel.writeValue(this.internalCampaignId);
        parcel.writeString(this.bid);
        parcel.writeString(this.platform);
        parcel.writeString(this.minOSVersion);
        // Writes a count and then each Creative without its class name; a null list is written as
        // a marker that is read back as null.
        parcel.writeTypedList(this.creatives);
        parcel.writeString(this.pricingModel);
        parcel.writeString(this.campaignType);
        parcel.writeString(this.completionAction);
        parcel.writeString(this.completionActionText);
        parcel.writeValue(this.deviceIdRequired);
        parcel.writeStringList(this.geoTargeting);
        parcel.writeString(this.packageSize);
        parcel.writeString(this.packageSizeInBytes);
        parcel.writeString(this.downloads);
        parcel.writeString(this.rating);
        parcel.writeString(this.category);
        parcel.writeStringList(this.deviceTypes);
        parcel.writeString(this.connectionType);
        parcel.writeString(this.score);
        parcel.writeString(this.targetSdkVersion);
        parcel.writeString(this.packageName);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.clickURL);
        parcel.writeString(this.impressionURL);
        parcel.writeValue(this.global);
        parcel.writeValue(this.offMarket);
    }

    /**
     * Adding a field means adding its read here at the same position as its write in
     * writeToParcel.
     */
    protected IronSourceAdItem(Parcel in) {
        this.versionCode = in.readString();
        // The cast holds because writeValue stored either a Long or null.
        this.offerId = (Long) in.readValue(Long.class.getClassLoader());
        this.internalOfferId = (Long) in.readValue(Long.class.getClassLoader());
        this.campaignId = (Long) in.readValue(Long.class.getClassLoader());
        this.internalCampaignId = (Long) in.readValue(Long.class.getClassLoader());
        this.bid = in.readString();
        this.platform = in.readString();
        this.minOSVersion = in.readString();
        // Must use Creative.CREATOR, since writeTypedList stored no class names.
        this.creatives = in.createTypedArrayList(Creative.CREATOR);
        this.pricingModel = in.readString();
        this.campaignType = in.readString();
        this.completionAction = in.readString();
        this.completionActionText = in.readString();
        // Same tagged read as the ids, giving a Boolean or null.
        this.deviceIdRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.geoTargeting = in.createStringArrayList();
        this.packageSize = in.readString();
        this.packageSizeInBytes = in.readString();
        this.downloads = in.readString();
        this.rating = in.readString();
        this.category = in.readString();
        this.deviceTypes = in.createStringArrayList();
        this.connectionType = in.readString();
        this.score = in.readString();
        this.targetSdkVersion = in.readString();
        this.packageName = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.clickURL = in.readString();
        this.impressionURL = in.readString();
        this.global = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.offMarket = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android looks this field up by name, and AdResponse also uses it to read its typed list of
     * items.
     */
    public static final Parcelable.Creator<IronSourceAdItem> CREATOR = new Parcelable.Creator<IronSourceAdItem>() {
        @Override
        public IronSourceAdItem createFromParcel(Parcel source) {
            return new IronSourceAdItem(source);
        }

        @Override
        public IronSourceAdItem[] newArray(int size) {
            return new IronSourceAdItem[size];
        }
    };

    /**
     * Getters return the stored references as they are, so a returned list is this item's own list
     * and null stays null.
     */
    public String getVersionCode() {
        return versionCode;
    }

    public Long getOfferId() {
        return offerId;
    }

    public Long getInternalOfferId() {
        return internalOfferId;
    }

    public Long getCampaignId() {
        return campaignId;
    }

    public Long getInternalCampaignId() {
        return internalCampaignId;
    }

    public String getBid() {
        return bid;
    }

    public String getPlatform() {
        return platform;
    }

    public String getMinOSVersion() {
        return minOSVersion;
    }

    public List<Creative> getCreatives() {
        return creatives;
    }

    public String getPricingModel() {
        return pricingModel;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public String getCompletionAction() {
        return completionAction;
    }

    public String getCompletionActionText() {
        return completionActionText;
    }

    public Boolean getDeviceIdRequired() {
        return deviceIdRequired;
    }

    public List<String> getGeoTargeting() {
        return geoTargeting;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public String getPackageSizeInBytes() {
        return packageSizeInBytes;
    }

    public String getDownloads() {
        return downloads;
    }

    public String getRating() {
        return rating;
    }

    public String getCategory() {
        return category;
    }

    public List<String> getDeviceTypes() {
        return deviceTypes;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public String getScore() {
        return score;
    }

    public String getTargetSdkVersion() {
        return targetSdkVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getClickURL() {
        return clickURL;
    }

    public String getImpressionURL() {
        return impressionURL;
    }

    public Boolean getGlobal() {
        return global;
    }

    public Boolean getOffMarket() {
        return offMarket;
    }

}
