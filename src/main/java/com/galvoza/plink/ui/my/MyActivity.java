/*
 * Screen that shows and edits the current member's name, email and phone number, acting as the
 * view of MyActivityPresenter. Its component is built from the application component plus a
 * MyActivityModule holding this activity, and onInject uses it to fill the presenter and tracker.
 * The presenter pushes a member to bindMember, Save sends the edited name and email back through
 * updateMyInfo, and saveFinish closes the screen. Tapping the phone number overlays a
 * PhoneNumberInputFragment under a fixed tag. The fragment's callbacks remove it by that same tag
 * before any new number reaches the presenter.
 */
package com.galvoza.plink.ui.my;

import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.model.member.Member;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.ui.splash.PhoneNumberInputFragment;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.MyActivityModule;

public class MyActivity extends BaseActivity implements MyActivityView, PhoneNumberInputFragment.OnPhoneNumberInputFragmentListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    MyActivityPresenter presenter;

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.text_phonenumber)
    TextView textPhoneNumber;

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_my;
    }

    @Override
    protected void onInit() {
        // Empties the toolbar title before installing the toolbar as the support action bar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    @Override
    protected void onUnInit() {

    }

    @Override
    protected void bindingPresenter() {
        presenter.bindView(this);
    }

    @Override
    protected void unbindingPresenter() {
        presenter.unbindView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // action_close finishes the activity and consumes the event; any other item falls through
        // to the base handling.
        switch (item.getItemId()) {
            case R.id.action_close:
                finish();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    protected ActivityComponent getInitializeCompoent() {
        // A null application component makes the builder setter throw; build then checks that both
        // inputs were set.
        return DaggerMyActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .myActivityModule(new MyActivityModule(this))
                .build();
    }

    @Override
    protected void onInject(@Nullable ActivityComponent component) {
        // Components of any other type are ignored, leaving presenter unset.
        if (component != null && component instanceof MyActivityComponent) {
            ((MyActivityComponent)component).inject(this);
        }
    }

    @Nullable
    @Override
    protected Presenter getViewListener() {
        return presenter;
    }

    @Override
    public void bindMember(@NotNull Member member) {
        editName.setText(member.getName());
        editEmail.setText(member.getEmail());

        // Rebuilds the number from its parts: the region in getLocation gives the calling code and
        // the stored digits give the national number. For example, region "US" with "2025550123"
        // formats as +1 202-555-0123, and an unknown region yields calling code 0.
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();
        phoneNumber.setCountryCode(phoneNumberUtil.getCountryCodeForRegion(member.getLocation()));
        // The stored phone number must be a plain digit string that fits a long; otherwise
        // Long.valueOf throws NumberFormatException.
        phoneNumber.setNationalNumber(Long.valueOf(member.getPhoneNumber()));
        textPhoneNumber.setText(phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL));
    }

    @OnClick(R.id.text_save)
    void onSaveClick() {
        // Only name and email are sent here; the phone number reaches the presenter separately
        // through bindPhoneInfo.
        presenter.updateMyInfo(
                editName.getText().toString(),
                editEmail.getText().toString()
        );
    }

    @OnClick(R.id.text_phonenumber)
    void onPhoneNumberClick() {
        // The fragment receives the presenter's current member and is added to frame_container
        // under the tag that both remove callbacks look up.
        PhoneNumberInputFragment phoneNumberInputFragment = PhoneNumberInputFragment.newInstance(presenter.getMember());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_container, phoneNumberInputFragment, "PHONENUMBER_INPUT")
                .commit();
    }

    @Override
    public void saveFinish() {
        finish();
    }

    @Override
    public void onPhoneNumberCancel() {
        // Removes the overlay found by tag, which exists only if onPhoneNumberClick added it.
        getSupportFragmentManager().beginTransaction()
                .remove(getSupportFragmentManager().findFragmentByTag("PHONENUMBER_INPUT"))
                .commit();
    }

    @Override
    public void onPhoneNumberSaveClick(String countryCode, String phoneNumber) {
        // The fragment is removed first, then the presenter receives the chosen country code and
        // number.
        getSupportFragmentManager().beginTransaction()
                .remove(getSupportFragmentManager().findFragmentByTag("PHONENUMBER_INPUT"))
                .commit();
        presenter.bindPhoneInfo(countryCode, phoneNumber);
    }
}
