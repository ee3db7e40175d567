/*
 * Shows the name and email of a Member passed in the arguments, lets the user edit them, and
 * returns the updated member to the host activity through OnMemberRegistFragmentListener. The
 * member travels under the "MEMBER" key from newInstance to onCreate; when it is missing,
 * onActivityCreated reports a cancel instead of filling the fields.
 */
package com.galvoza.plink.ui.splash;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvoza.plink.R;
import com.galvoza.plink.base.fragment.BaseFragment;
import com.galvoza.plink.model.member.Member;
import com.galvoza.plink.mvp.presenter.Presenter;

import timber.log.Timber;

/**
 * 회원가입 (이름, 이메일 입력)
 */
public class MemberRegistFragment extends BaseFragment {

    /**
     * Implemented by the host activity; onAttach picks it up only when the context implements it,
     * otherwise listener stays null.
     */
    public interface OnMemberRegistFragmentListener {
        void onMemberRegistCancel();
        void onMemberRegistNext(Member member);
    }

    @BindView(R.id.edit_name) EditText editName;
    @BindView(R.id.edit_email) EditText editEmail;

    private Member member;

    private OnMemberRegistFragmentListener listener;

    /**
     * The key used here must match the one read back in onCreate.
     */
    public static MemberRegistFragment newInstance(Member member) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("MEMBER", member);
        MemberRegistFragment fragment = new MemberRegistFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            member = bundle.getParcelable("MEMBER");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after the views are bound, so with no member the host is told to cancel before any
        // field is touched.
        if (member == null) {
            listener.onMemberRegistCancel();
            return;
        }

        editName.setText(member.getName());
        editEmail.setText(member.getEmail());
    }

    @Override
    protected void injectComponent() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (context instanceof OnMemberRegistFragmentListener) {
                listener = (OnMemberRegistFragmentListener) context;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_member_regist;
    }

    @Override
    protected void onInitView(View view) {
    }

    @Override
    protected void onUnInitView() {
    }

    @Override
    protected void bindingPresenter() {
    }

    @Override
    protected void unBindingPresenter() {
    }

    @Nullable
    @Override
    protected Presenter getViewListener() {
        return null;
    }

    @OnClick(R.id.text_next)
    void onNextClick() {

        member.setName(editName.getText().toString().trim());
        member.setEmail(editEmail.getText().toString().trim());

        listener.onMemberRegistNext(member);
    }
}
