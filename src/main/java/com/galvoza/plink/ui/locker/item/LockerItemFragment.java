/*
 * Fragment that shows one locker item in one of three item views, chosen by which payload the item
 * holds. newInstance stores the item as a Parcelable argument, onCreate reads it back, and
 * injectComponent supplies the Picasso instance the views use. onInitView hides all three views.
 * onActivityCreated hides them again and reveals only the first non-null payload, checked in this
 * order: IronSource ad, article, MiniMob offer, promotion.
 */
package com.galvoza.plink.ui.locker.item;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.galvoza.plink.R;
import com.galvoza.plink.base.fragment.BaseFragment;
import com.galvoza.plink.model.article.Article;
import com.galvoza.plink.model.ironsource.IronSourceAdItem;
import com.galvoza.plink.model.locker.LockerItem;
import com.galvoza.plink.model.minimob.MiniMobOfferItem;
import com.galvoza.plink.model.promotion.Promotion;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.ui.locker.widget.ArticleItemView;
import com.galvoza.plink.ui.locker.widget.OfferItemView;
import com.galvoza.plink.ui.locker.widget.PromotionItemView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class LockerItemFragment extends BaseFragment {

  @Inject Picasso picasso;

  @BindView(R.id.locker_item_ironsource) OfferItemView offerItemView;
  @BindView(R.id.locker_item_article) ArticleItemView articleItemView;
  @BindView(R.id.locker_item_promotion) PromotionItemView promotionItemView;

  private LockerItem lockerItem;

  public static LockerItemFragment newInstance(@NonNull LockerItem lockerItem) {
    Bundle arguments = new Bundle();
    // The "LOCKER_ITEM" key must match the one onCreate reads.
    arguments.putParcelable("LOCKER_ITEM", lockerItem);
    LockerItemFragment fragment = new LockerItemFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // With no arguments, lockerItem stays null and onActivityCreated shows nothing.
    if (args != null) {
      lockerItem = args.getParcelable("LOCKER_ITEM");
    }
  }

  @Override
  protected void injectComponent() {
    // The module receives this fragment, but the built component ignores module instances, so only
    // the application component supplies values.
    DaggerLockerItemFragmentComponent.builder()
        .applicationComponent(getApplicationComponent())
        .lockerItemFragmentModule(new LockerItemFragmentModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_locker_item;
  }

  @Override
  protected void onInitView(View view) {
    offerItemView.setVisibility(View.GONE);
    articleItemView.setVisibility(View.GONE);
    promotionItemView.setVisibility(View.GONE);
  }

  @Override protected void onUnInitView() {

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

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Hiding all three views first means at most one is visible after each call. For example, an
    // item holding both an article and a promotion shows only the article, because the article is
    // checked first. An item with none of the four payloads stays blank.
    if (lockerItem != null) {
      offerItemView.setVisibility(View.GONE);
      articleItemView.setVisibility(View.GONE);
      promotionItemView.setVisibility(View.GONE);

      if (lockerItem.getIronSourceAdItem() != null) {
        bindIronSourceAd(lockerItem.getIronSourceAdItem());
      } else if (lockerItem.getArticle() != null) {
        bindArticle(lockerItem.getArticle());
      } else if (lockerItem.getMiniMobOfferItem() != null) {
        bindMiniMobOffer(lockerItem.getMiniMobOfferItem());
      } else if (lockerItem.getPromotion() != null) {
        bindPromotion(lockerItem.getPromotion());
      }
    }
  }

  private void bindPromotion(Promotion promotion) {
    promotionItemView.setVisibility(View.VISIBLE);
    promotionItemView.bind(promotion, picasso);
  }

  /**
   * MiniMob offers and IronSource ads share offerItemView, whose bind has an overload for each
   * type.
   */
  private void bindMiniMobOffer(MiniMobOfferItem miniMobOfferItem) {
    offerItemView.setVisibility(View.VISIBLE);
    offerItemView.bind(miniMobOfferItem, picasso);
  }

  private void bindIronSourceAd(IronSourceAdItem ironSourceAdItem) {
    offerItemView.setVisibility(View.VISIBLE);
    offerItemView.bind(ironSourceAdItem, picasso);
  }

  private void bindArticle(Article article) {
    articleItemView.setVisibility(View.VISIBLE);
    articleItemView.bind(article, picasso);
  }
}
