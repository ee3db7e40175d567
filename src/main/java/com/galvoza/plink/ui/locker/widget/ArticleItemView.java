/*
 * A locker item view that shows an article's title, category, group name, date and thumbnail. bind
 * sets the texts and reformats the date, then hides both image views. If the article has an image
 * URL, bind loads it through PicassoUtils into a Target that chooses the half or full image view
 * based on the bitmap's shape. Each bind replaces imageTarget with a new Target.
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
import com.galvoza.plink.model.article.Article;
import com.galvoza.plink.utils.PicassoUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import hugo.weaving.DebugLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

public class ArticleItemView extends BaseLockerItemView {
  @BindView(R.id.image_article_bg_full) ImageView imageThumbFull;
  @BindView(R.id.image_article_bg_half) ImageView imageThumbHalf;
  @BindView(R.id.text_article_category) TextView textCategory;
  @BindView(R.id.text_article_title) TextView textArticleTitle;
  @BindView(R.id.text_group_name) TextView textGroupName;
  @BindView(R.id.text_date) TextView textDate;
  // Picasso holds a Target weakly; this keeps the one loading alive.
  private Target imageTarget;

  public ArticleItemView(@NonNull Context context) {
    super(context);
  }

  public ArticleItemView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public ArticleItemView(@NonNull Context context,
      @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public ArticleItemView(@NonNull Context context,
      @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected int getLayoutResourceId() {
    // BaseLockerItemView inflates this layout and binds the six fields above to views in it.
    return R.layout.view_locker_item_article;
  }

  /**
   * The views must already be bound, which the constructor does. article.getArticleGroup() must
   * not be null, or the call at the third line fails.
   */
  @DebugLog
  public void bind(Article article, Picasso picasso) {
    textArticleTitle.setText(article.getTitle());
    textCategory.setText(article.getCategoryName());
    textGroupName.setText(article.getArticleGroup().getTitle());
    SimpleDateFormat fmt;
    try {
      // This pattern reads a date-time with a numeric zone offset, such as an offset of +0900
      // after the seconds.
      fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault());
      fmt.setTimeZone(TimeZone.getTimeZone("GMT+09:00"));
      Date pubDate = fmt.parse(article.getPubDate());
      // The date is shown day-month-year in the device's default zone and locale, so the same date
      // may show on a different day depending on that zone.
      fmt = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
      fmt.setTimeZone(TimeZone.getDefault());
      textDate.setText(fmt.format(pubDate));
    } catch (ParseException e) {
      e.printStackTrace();
      // Clearing the text on a parse failure keeps a reused view from showing the date of an
      // earlier article.
      textDate.setText("");
    }
    // Both views start hidden; without an image URL they stay hidden, and with one they stay
    // hidden until a bitmap arrives.
    imageThumbFull.setVisibility(GONE);
    imageThumbHalf.setVisibility(GONE);
    if (!StringUtils.isEmpty(article.getImageUrl())) {
      // The Target is assigned to imageTarget inside the call so the strong reference exists
      // before loading begins.
      PicassoUtils.load(picasso, article.getImageUrl(), imageTarget = new Target() {
        @DebugLog
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
          // When the bitmap is null, the full view is shown with a black background in place of an
          // image.
          if (bitmap == null) {
            imageThumbFull.setVisibility(VISIBLE);
            imageThumbFull.setBackgroundColor(Color.BLACK);
          } else {
            // Wide bitmaps use the half view: for example, 800x600 goes to the half view, 600x600
            // also goes to the half view through the next branch, and 600x800 goes to the full
            // view.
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
              imageThumbHalf.setVisibility(GONE);
              imageThumbFull.setVisibility(VISIBLE);
              imageThumbFull.setImageBitmap(bitmap);
              imageThumbFull.setScaleType(ImageView.ScaleType.CENTER_CROP);
              imageThumbFull.setImageBitmap(bitmap);
            }
            // invalidate() asks for a redraw after the visibility and image changes.
            invalidate();
          }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
          // On failure, only the full view's drawable is cleared; both views remain hidden as bind
          // left them.
          imageThumbFull.setImageDrawable(null);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
          // This clears any bitmap left in the full view from an earlier bind before the new load
          // starts.
          imageThumbFull.setImageDrawable(null);
        }
      });
    }
  }
}
