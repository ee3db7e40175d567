/*
 * Shows one promotion row: its title, and a background image whose shape decides which of two
 * image views displays it. bind hides both image views, then, if the promotion has an image URL,
 * loads it through PicassoUtils into a Target held in imageTarget. The callback shows wide and
 * square bitmaps in the half view and tall ones in the full view, and shows a null bitmap as a
 * black full view. With no URL, both image views stay hidden.
 */
package com.galvoza.plink.ui.locker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvoza.plink.R;
import com.galvoza.plink.model.promotion.Promotion;
import com.galvoza.plink.utils.PicassoUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import hugo.weaving.DebugLog;

import org.apache.commons.lang3.StringUtils;

public class PromotionItemView extends BaseLockerItemView {

    @BindView(R.id.image_promotion_bg_full) ImageView imageThumbFull;
    @BindView(R.id.image_promotion_bg_half) ImageView imageThumbHalf;
    @BindView(R.id.text_promotion_title) TextView textPromotionTitle;
    @BindView(R.id.text_date) TextView textDate;
    // Picasso holds a Target weakly; this keeps the one loading alive.
    private Target imageTarget;


    public PromotionItemView(@NonNull Context context) {
        super(context);
    }

    public PromotionItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PromotionItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PromotionItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr,
                             @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.view_locker_item_promotion;
    }

    @DebugLog
    public void bind(Promotion promotion, Picasso picasso) {
        textPromotionTitle.setText(promotion.getTitle());
        // Both image views start hidden on every bind, so a row reused from an earlier promotion
        // shows no stale image until the new one arrives.
        imageThumbFull.setVisibility(GONE);
        imageThumbHalf.setVisibility(GONE);
        // set image if exist
        if (!StringUtils.isEmpty(promotion.getImageUrl())) {
            PicassoUtils.load(picasso, promotion.getImageUrl(), imageTarget = new Target() {

                @Override
                @DebugLog
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // A null bitmap turns the full view on with a black background instead of
                    // leaving both views hidden.
                    if (bitmap == null) {
                        imageThumbFull.setVisibility(VISIBLE);
                        imageThumbFull.setBackgroundColor(Color.BLACK);
                    } else {
                        // Shape picks the view: 1200x600 or 500x500 goes to the half view, 600x900
                        // to the full view. Each branch sets both visibilities so only one view
                        // shows.
                        if (bitmap.getWidth() > bitmap.getHeight()) {
                            imageThumbHalf.setVisibility(VISIBLE);
                            imageThumbFull.setVisibility(GONE);
                            imageThumbHalf.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageThumbHalf.setImageBitmap(bitmap);
                        } else if (bitmap.getWidth() == bitmap.getHeight()) {
                            imageThumbHalf.setVisibility(VISIBLE);
                            imageThumbFull.setVisibility(GONE);
                            imageThumbHalf.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageThumbHalf.setImageBitmap(bitmap);
                        } else {
                            // Tall bitmaps are center-cropped into the full view.
                            imageThumbHalf.setVisibility(GONE);
                            imageThumbFull.setVisibility(VISIBLE);
                            imageThumbFull.setImageBitmap(bitmap);
                            imageThumbFull.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageThumbFull.setImageBitmap(bitmap);
                        }
                        invalidate();
                    }
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    // On failure only the full view's drawable is cleared; the half view keeps its
                    // visibility and content.
                    imageThumbFull.setImageDrawable(null);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    // Clears the full view's drawable as the load begins.
                    imageThumbFull.setImageDrawable(null);
                }
            });
        }

    }
}
