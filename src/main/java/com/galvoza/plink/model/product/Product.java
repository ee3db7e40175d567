/*
 * Holds a product and passes it between components as a Parcelable; its only constructor reads a
 * Parcel, so instances come from CREATOR. point is a boxed Long, which getPointByDecimalFormat
 * turns into display text.
 */
package com.galvoza.plink.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvoza.plink.model.category.EnableStatus;

import java.text.DecimalFormat;

/**
 * A product bought with points. alreadyAppliedYn is Y once this member has applied for it.
 */
public class Product implements Parcelable {
    private Long productId;
    private String name;
    private Long point;
    private String description;
    private String colorCompanyLogoUrl;
    private EnableStatus alreadyAppliedYn;

    public Long getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public Long getPoint() {
        return point;
    }

    /**
     * The point with grouping separators, e.g. "10,000".
     */
    public String getPointByDecimalFormat() {
        // A new DecimalFormat is made on each call and takes its symbols from the default locale.
        // With a comma as the grouping separator, 1234567 reads "1,234,567", and other locales may
        // use another separator.
        return new DecimalFormat("#,###").format(point);
    }

    public String getDescription() {
        return description;
    }

    public String getColorCompanyLogoUrl() {
        return colorCompanyLogoUrl;
    }

    public EnableStatus getAlreadyAppliedYn() {
        return alreadyAppliedYn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order productId, name, point, description, colorCompanyLogoUrl, alreadyAppliedYn
        // must match the Parcel constructor. Both Long values use writeValue so a null survives.
        parcel.writeValue(this.productId);
        parcel.writeString(this.name);
        parcel.writeValue(this.point);
        parcel.writeString(this.description);
        parcel.writeString(this.colorCompanyLogoUrl);
        // A null is written as -1 and a constant as its ordinal. The constructor turns the number
        // back through EnableStatus.values(), so both sides need the same order of constants.
        parcel.writeInt(this.alreadyAppliedYn == null ? -1 : this.alreadyAppliedYn.ordinal());
    }

    protected Product(Parcel in) {
        this.productId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.point = (Long) in.readValue(Long.class.getClassLoader());
        this.description = in.readString();
        this.colorCompanyLogoUrl = in.readString();
        int tmpAlreadyAppliedYn = in.readInt();
        this.alreadyAppliedYn = tmpAlreadyAppliedYn == -1 ? null : EnableStatus.values()[tmpAlreadyAppliedYn];
    }

    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
