// Stand-in for com.rilixtech.CountryCodePicker (country code picker view): a text view, usable in
// layout XML, showing the selected region's dialling code; a click lists every region
// libphonenumber knows. It starts on the default locale's region, else US.
package com.rilixtech;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends TextView {
    private final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    private Country selectedCountry;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String region = Locale.getDefault().getCountry();
        select(phoneNumberUtil.getSupportedRegions().contains(region) ? region : "US");
        setOnClickListener(v -> showRegions());
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.onCountryChangeListener = listener;
    }

    public void setCountryForPhoneCode(int phoneCode) {
        String region = phoneNumberUtil.getRegionCodeForCountryCode(phoneCode);
        // "ZZ" is libphonenumber's unknown region.
        if (!"ZZ".equals(region)) select(region);
    }

    public String getSelectedCountryCode() {
        return String.valueOf(selectedCountry.getPhoneCode());
    }

    public String getSelectedCountryNameCode() {
        return selectedCountry.getNameCode();
    }

    private void select(String region) {
        selectedCountry = new Country(region, phoneNumberUtil.getCountryCodeForRegion(region));
        setText("+" + selectedCountry.getPhoneCode() + " " + region);
        if (onCountryChangeListener != null) onCountryChangeListener.onCountrySelected(selectedCountry);
    }

    private void showRegions() {
        List<String> regions = new ArrayList<>(phoneNumberUtil.getSupportedRegions());
        regions.sort(Comparator.comparing(region -> new Locale("", region).getDisplayCountry()));
        String[] labels = new String[regions.size()];
        for (int i = 0; i < labels.length; i++) {
            String region = regions.get(i);
            labels[i] = new Locale("", region).getDisplayCountry() + " +" + phoneNumberUtil.getCountryCodeForRegion(region);
        }
        new AlertDialog.Builder(getContext())
                .setItems(labels, (dialog, which) -> select(regions.get(which)))
                .show();
    }

    public interface OnCountryChangeListener {
        void onCountrySelected(Country country);
    }
}
