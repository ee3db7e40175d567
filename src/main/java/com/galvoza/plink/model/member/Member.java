/*
 * Models a member and passes it between components as a Parcelable. Builder fills six fields, and
 * memberId is set only by the Parcel constructor, so a Member made by the builder has a null
 * memberId. name, email, phoneNumber and location stay editable through setters.
 * getPhoneNumberByInternational formats the stored digits with libphonenumber, using location as
 * the region.
 */
package com.galvoza.plink.model.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * A member. location is an upper-case region code such as "ID" and phoneNumber holds the national
 * digits.
 */
public class Member implements Parcelable {
    private Long memberId;
    private String uid;
    private String authType;
    private String name;
    private String email;
    private String phoneNumber;
    private String location;

    private Member(Builder builder) {
        this.uid = builder.uid;
        this.authType = builder.authType;
        this.name = builder.name;
        this.email = builder.email;
        this.phoneNumber = builder.phoneNumber;
        this.location = builder.location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The phone number in international format, e.g. "+62 812-3456-789"; the national number when
     * it doesn't parse for the location, and "" without a number.
     */
    public String getPhoneNumberByInternational() {
        // isEmpty is true for both null and "", so parse is reached only with some text.
        if (StringUtils.isEmpty(phoneNumber)) {
            return "";
        }
        try {
            // getInstance returns libphonenumber's shared instance, so nothing heavy is built on
            // each call.
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // parse reads phoneNumber as a national number of the region in location, though a
            // number written with a leading + parses whatever location holds. format then prefixes
            // the country code.
            return phoneNumberUtil.format(phoneNumberUtil.parse(phoneNumber, location),
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            // A number that fails to parse, such as one without + while location is null, falls
            // back to the raw stored text instead of throwing.
            return phoneNumber;
        }
    }

    @Override
    public String toString() {
        // Lists all seven fields, including memberId, which prints as null for a Member made by
        // the builder.
        return "Member{memberId=" + memberId + ", uid=" + uid + ", authType=" + authType + ", name=" + name
                + ", email=" + email + ", phoneNumber=" + phoneNumber + ", location=" + location + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order memberId, uid, authType, name, email, phoneNumber, location must match the
        // Parcel constructor. memberId uses writeValue so that a null survives.
        parcel.writeValue(this.memberId);
        parcel.writeString(this.uid);
        parcel.writeString(this.authType);
        parcel.writeString(this.name);
        parcel.writeString(this.email);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.location);
    }

    protected Member(Parcel in) {
        // Reads the fields in the same order they were written. The cast is to Long because
        // writeValue stored either a boxed Long or null.
        this.memberId = (Long) in.readValue(Long.class.getClassLoader());
        this.uid = in.readString();
        this.authType = in.readString();
        this.name = in.readString();
        this.email = in.readString();
        this.phoneNumber = in.readString();
        this.location = in.readString();
    }

    public static final Parcelable.Creator<Member> CREATOR = new Parcelable.Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel source) {
            return new Member(source);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the six settable fields; each setter returns this for chaining, and any field left
     * unset stays null.
     */
    public static final class Builder {
        private String uid;
        private String authType;
        private String name;
        private String email;
        private String phoneNumber;
        private String location;

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder authType(String authType) {
            this.authType = authType;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        /**
         * Copies the builder's current values into a new Member, leaving memberId null.
         */
        public Member build() {
            return new Member(this);
        }
    }
}
