/*
 * Keeps four pieces of state shared by the scroll listener and the static handlers: the next page,
 * a loading flag, whether more pages remain, and a pending timer. onScrolled arms the timer only
 * when nothing is loading or pending, more pages remain and the predicate reports the end is near;
 * onTimerTick clears it and calls the subclass's onLoad. process subscribes to a page Observable
 * and holds loading until it completes or fails, while onPageLoaded advances page and hasMore, and
 * the callback hears about each step.
 */
package com.galvoza.plink.scroller;

import android.support.v7.widget.RecyclerView;

import com.galvoza.plink.model.PageItemResult;
import com.galvoza.plink.model.point.Point;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;
import unnamed.AutoLoadScrollerOnComplete;
import unnamed.AutoLoadScrollerOnError;
import unnamed.AutoLoadScrollerOnFailure;
import unnamed.AutoLoadScrollerOnNext;
import unnamed.AutoLoadScrollerOnPageResult;

/**
 * Scroll listener that loads a list page by page. A scroll near the end starts a short timer whose
 * tick calls onLoad for the next page; one page loads at a time, and loading stops after the last
 * page the server reports.
 */
public abstract class AutoLoadScroller<T> extends RecyclerView.OnScrollListener {

    /**
     * Scroll events during this delay find timer set and start nothing, so a burst of scrolling
     * yields one tick.
     */
    private static final long LOAD_DELAY_MILLIS = 100;

    private final LinearLayoutManagerLoadPredicate predicate;
    private final Scheduler scheduler;
    private final int size;
    private final OnAutoLoadScrollerCallback callback;

    /**
     * Advances by one per loaded page and stays put on failure, so the next attempt asks for the
     * same page.
     */
    private int page;
    /**
     * Set by process; onPageLoaded leaves it set, so it clears only when the Observable completes
     * or fails.
     */
    private boolean loading;
    private boolean hasMore = true;
    private Subscription timer;

    public AutoLoadScroller(LinearLayoutManagerLoadPredicate predicate, Scheduler scheduler, int firstPageNumber,
                            int size, OnAutoLoadScrollerCallback callback) {
        this.predicate = predicate;
        this.scheduler = scheduler;
        this.page = firstPageNumber;
        this.size = size;
        this.callback = callback;
    }

    /**
     * May return null when there is nothing to load; process then does nothing.
     */
    public abstract Observable<PageItemResult<T>> load(int page, int size);

    public abstract void onLoad();

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    /**
     * A null observable or a load in progress returns an empty Subscription and changes no state,
     * so at most one page loads at a time.
     */
    protected Subscription process(Observable<PageItemResult<T>> observable) {
        if (observable == null || loading) {
            return Subscriptions.empty();
        }
        loading = true;
        callback.onShowLoading();
        return observable
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoLoadScrollerOnPageResult.create(this), AutoLoadScrollerOnFailure.create(this),
                        AutoLoadScrollerOnComplete.create(this));
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!loading && hasMore && timer == null && predicate.shouldLoad()) {
            timer = Observable.timer(LOAD_DELAY_MILLIS, TimeUnit.MILLISECONDS, scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AutoLoadScrollerOnNext.create(this), AutoLoadScrollerOnError.create(this));
        }
    }

    /**
     * Clearing timer first lets later scroll events arm the next load.
     */
    public static void onTimerTick(AutoLoadScroller scroller, Long tick) {
        scroller.timer = null;
        scroller.onLoad();
    }

    public static void onTimerError(AutoLoadScroller scroller, Throwable throwable) {
        scroller.timer = null;
        Timber.e(throwable);
    }

    /**
     * Reports the page just loaded as index, then moves on to the next page.
     */
    public static void onPageLoaded(AutoLoadScroller scroller, PageItemResult result) {
        // Trace with firstPageNumber 0 and totalPageCount 3: loading page 2 with items reports
        // index 2, moves page to 3 and sets hasMore false since 3 < 3 fails. A null or empty item
        // list also ends paging, and a null totalPageCount keeps going until an empty page.
        int index = scroller.page;
        List items = result.getItems() != null ? result.getItems() : Collections.emptyList();
        Long totalPageCount = result.getTotalPageCount();
        scroller.page++;
        scroller.hasMore = !items.isEmpty()
                && (totalPageCount == null || scroller.page < totalPageCount);
        scroller.callback.onSuccess(index, scroller.page, items, result.getTotalItemCount());
    }

    /**
     * page is not advanced, so onFailed gets the failed page and hasMore keeps its value.
     */
    public static void onPageLoadError(AutoLoadScroller scroller, Throwable throwable) {
        scroller.loading = false;
        scroller.callback.onHideLoading();
        scroller.callback.onFailed(scroller.page, throwable);
    }

    public static void onLoadComplete(AutoLoadScroller scroller) {
        scroller.loading = false;
        scroller.callback.onHideLoading();
    }

    public interface OnAutoLoadScrollerCallback {
        void onSuccess(int index, int page, List<? extends Point> contents, Long totalCount);

        void onFailed(int index, Throwable throwable);

        void onShowLoading();

        void onHideLoading();
    }
}
