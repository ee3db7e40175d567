/*
 * Maps RecyclerView's flat positions and view types onto three kinds of row, so subclasses deal
 * only with their own basic items. getItemViewType tags the header and footer with reserved types
 * and shifts every basic type up by TYPE_BASIC_OFFSET. onCreateViewHolder undoes that shift, and
 * onBindViewHolder removes the header offset from the position. useHeader and useFooter are asked
 * on every call.
 */
package com.galvoza.plink.base.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter with an optional header row at the top and footer row at the bottom. The basic-item
 * methods get positions without the header offset, counted from the first basic item.
 */
public abstract class HeaderRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The header and footer take the two smallest int values, and a basic type t is reported as t
     * + 2.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    /**
     * Basic item types are shifted by this, so they cannot collide with the header and footer.
     */
    private static final int TYPE_BASIC_OFFSET = 2;

    public abstract boolean useHeader();

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract void onBindHeaderView(RecyclerView.ViewHolder holder, int headerType);

    public abstract boolean useFooter();

    public abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType);

    public abstract void onBindFooterView(RecyclerView.ViewHolder holder, int footerType);

    public abstract RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindBasicItemView(RecyclerView.ViewHolder holder, int position);

    public abstract int getBasicItemCount();

    public abstract int getBasicItemType(int position);

    private int headerCount() {
        return useHeader() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + getBasicItemCount() + (useFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, a footer and three basic items the count is 5. Position 0 is the header
        // and 4 is the footer, while position 2 asks getBasicItemType(1) and reports that type
        // plus 2.
        if (useHeader() && position == 0) {
            return TYPE_HEADER;
        }
        if (useFooter() && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return getBasicItemType(position - headerCount()) + TYPE_BASIC_OFFSET;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // headerType is always TYPE_HEADER here, so a subclass gets no header type of its own.
            return onCreateHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        }
        return onCreateBasicItemViewHolder(parent, viewType - TYPE_BASIC_OFFSET);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type comes from the holder, so the branch matches the kind of row the holder was
        // created for.
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER) {
            onBindHeaderView(holder, viewType);
        } else if (viewType == TYPE_FOOTER) {
            onBindFooterView(holder, viewType);
        } else {
            onBindBasicItemView(holder, position - headerCount());
        }
    }
}
