/*
 * Shows a full-screen, translucent, clickable sequence of guide pages held in a ViewFlipper. The
 * layout is inflated and bound in onCreateView, which gives the flipper fade animations. Each
 * click on the flipper picks the animations for the current page and then advances to the next
 * page. A click on the last page closes the dialog.
 */
package com.galvoza.plink.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvoza.plink.R;
import com.galvoza.plink.ui.guide.GuideActivityPresenter;

import javax.inject.Inject;

public class GuideLockerFragmentDialog extends DialogFragment {

    /**
     * Filled by GuideLockerFragmentDialog_MembersInjector when an injector is run on this dialog.
     */
    @Inject GuideActivityPresenter presenter;

    /**
     * Set by the view binding in onCreateView, so it is null before that call and after unbind.
     */
    @BindView(R.id.view_flipper_guide_locker) ViewFlipper flipper;

    public static GuideLockerFragmentDialog newInstance() {

        Bundle args = new Bundle();

        GuideLockerFragmentDialog fragment = new GuideLockerFragmentDialog();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run in onCreate, before the dialog window is created, for the theme to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_guide_locker, container, false);
        ButterKnife.bind(this, view);

        // These fades apply until the first click replaces them with page-specific animations.
        flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_out));

        return view;
    }

    @OnClick(R.id.view_flipper_guide_locker)
    void onViewFlipperClick() {
        // getDisplayedChild is zero-based. For example, with four pages, the values run from 0 to
        // 3.
        int displayedChildPosition = flipper.getDisplayedChild();
        int size = flipper.getChildCount();

        // The switch uses a one-based page number. On page 0 it chooses case 1, which slides the
        // old page out to the top and fades the next one in. Pages past the fourth keep the
        // animations set by the last matching case.
        switch (displayedChildPosition + 1) {
            case 1:
                flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_out_top));
                flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_in));
                break;
            case 2:
                flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_out));
                flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_in));
                break;
            case 3:
                flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_out_left));
                flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_in));
                break;
            case 4:
                flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_out_right));
                flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_in));
                break;
        }

        // On the last page the dialog closes instead of calling showNext. For example, with size
        // 4, a click while child 3 is shown calls dismiss.
        if (displayedChildPosition == size - 1) {
            dismiss();
        } else {
            flipper.showNext();
        }
    }

}
