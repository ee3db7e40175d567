// Stand-in for com.rilixtech.Country (of the CountryCodePicker library): one region and its
// dialling code.
package com.rilixtech;

public class Country {
    private final String nameCode;
    private final int phoneCode;

    public Country(String nameCode, int phoneCode) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
    }

    public String getNameCode() {
        return nameCode;
    }

    public int getPhoneCode() {
        return phoneCode;
    }
}
