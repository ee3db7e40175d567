/*
 * Binds the fragment's six view fields to views found by id in the inflated layout, and nulls them
 * again when unbind is called. The target reference is cleared so each binding can be released
 * only once.
 */
package com.galvoza.plink.ui.locker.ad.ironsource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class AdIronSourceFragment_ViewBinding<T extends AdIronSourceFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AdIronSourceFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type. The quoted field name appears in that error message.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_ad_title, "field 'textTitle'", TextView.class);
        target.textDescription =
                Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
        target.textCompletionType =
                Utils.findRequiredViewAsType(source, R.id.text_completion_type, "field 'textCompletionType'",
                        TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_star, "field 'ratingBar'", RatingBar.class);
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
        target.imageBanner =
                Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", ImageView.class);
    }

    @Override
    @CallSuper public void unbind() {
        // Reading into a local and checking for null makes a second unbind throw instead of
        // silently doing nothing.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the fields drops the fragment's references to the views, so the view hierarchy
        // is not held after the view is torn down.
        target.textTitle = null;
        target.textDescription = null;
        target.textCompletionType = null;
        target.ratingBar = null;
        target.imageIcon = null;
        target.imageBanner = null;

        this.target = null;
    }
}
