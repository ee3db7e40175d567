/*
 * Rx callback that passes each libphonenumber PhoneNumber, together with the fragment captured at
 * creation, to PhoneNumberInputFragment.applyPhoneNumber.
 */
package unnamed;

import com.galvoza.plink.ui.splash.PhoneNumberInputFragment;
import com.google.i18n.phonenumbers.Phonenumber;

import rx.functions.Action1;

public final class PhoneNumberCallback implements Action1<Phonenumber.PhoneNumber> {
    private final PhoneNumberInputFragment fragment;

    /**
     * Private, so instances come only from create, one per call.
     */
    private PhoneNumberCallback(PhoneNumberInputFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Phonenumber.PhoneNumber> create(PhoneNumberInputFragment fragment) {
        return new PhoneNumberCallback(fragment);
    }

    @Override
    public void call(Phonenumber.PhoneNumber phoneNumber) {
        PhoneNumberInputFragment.applyPhoneNumber(fragment, phoneNumber);
    }
}
