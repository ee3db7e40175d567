/*
 * Parcelable record of one application: ids, phone number, a request timestamp kept as a string, a
 * status, a reason and a linked Product. Values are only read through getters here. The parcel
 * round trip depends on writeToParcel and the Parcel constructor handling the same seven fields in
 * the same order.
 */
package com.galvoza.plink.model.application;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvoza.plink.model.product.Product;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class Application implements Parcelable {

    private Long applicationId;
    private String applicationNumber;
    private String phoneNumber;
    /**
     * getApplicationRequestDate reads this as epoch milliseconds written in decimal text.
     */
    private String applicationDts;
    private ApplicationStatus applicationStatus;
    private String reason;
    private Product product;

    public Long getApplicationId() {
        return applicationId;
    }

    public String getApplicationNumber() {
        return applicationNumber;
    }

    public ApplicationStatus getApplicationStatus() {
        return applicationStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getApplicationDts() {
        return applicationDts;
    }

    /**
     * Null or empty text gives an empty string. Otherwise the text is parsed as milliseconds and
     * formatted with the given pattern in the default locale and time zone, e.g. "0" with "yyyy"
     * gives 1970 in UTC. Non-numeric text throws NumberFormatException.
     */
    public String getApplicationRequestDate(String format) {
        if (StringUtils.isEmpty(applicationDts)) {
            return "";
        } else {
            return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(Long.valueOf(applicationDts)));
        }
    }

    public String getReason() {
        return reason;
    }

    public Product getProduct() {
        return product;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue is used so that a null id survives the parcel.
        parcel.writeValue(this.applicationId);
        parcel.writeString(this.applicationNumber);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.applicationDts);
        // Status is written as its ordinal, with -1 meaning null, so reordering ApplicationStatus
        // changes how existing parcels are read.
        parcel.writeInt(this.applicationStatus == null ? -1 : this.applicationStatus.ordinal());
        parcel.writeString(this.reason);
        parcel.writeParcelable(this.product, flags);
    }

    protected Application(Parcel in) {
        this.applicationId = (Long) in.readValue(Long.class.getClassLoader());
        this.applicationNumber = in.readString();
        this.phoneNumber = in.readString();
        this.applicationDts = in.readString();
        int tmpApplicationStatus = in.readInt();
        this.applicationStatus = tmpApplicationStatus == -1 ? null : ApplicationStatus.values()[tmpApplicationStatus];
        this.reason = in.readString();
        this.product = in.readParcelable(Product.class.getClassLoader());
    }

    public static final Parcelable.Creator<Application> CREATOR = new Parcelable.Creator<Application>() {
        @Override
        public Application createFromParcel(Parcel source) {
            return new Application(source);
        }

        @Override
        public Application[] newArray(int size) {
            return new Application[size];
        }
    };
}
