/*
 * RecyclerView adapter that shows Application items as order rows and gives a horizontal divider
 * decoration zero left and right margins. setItems replaces the whole backing list and redraws
 * every row. Each row is an OrderItemViewHolder; clicking it logs the application and opens its
 * detail screen through NavigationUtils.
 */
package com.galvoza.plink.ui.order

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.common.collect.Lists
import com.galvoza.plink.R
import com.galvoza.plink.model.application.Application
import com.galvoza.plink.ui.order.viewholder.OrderItemViewHolder
import com.galvoza.plink.utils.NavigationUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import timber.log.Timber

class OrderListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        HorizontalDividerItemDecoration.MarginProvider {

    private var items: ArrayList<Application> = Lists.newArrayList<Application>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each holder gets its own click listener; the listener captures the adapter's context,
        // which is also used for inflating the row layout.
        return OrderItemViewHolder(context,
                LayoutInflater.from(context).inflate(R.layout.viewholder_order_item, parent, false),
                object : OrderItemViewHolder.OnOrderItemViewHolderListener {
                    override fun onItemClick(application: Application) {
                        Timber.i(application.toString())
                        NavigationUtils.goOrderDetailActivity(context, application)
                    }
                })
    }

    /**
     * The cast holds because onCreateViewHolder builds only OrderItemViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderItemViewHolder).bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int {
        return 0
    }

    override fun dividerRightMargin(position: Int, parent: RecyclerView): Int {
        return 0
    }

    fun setItems(applications: List<Application>) {
        // Copies into the adapter's own list, so later changes to the caller's list do not reach
        // the rows until setItems runs again.
        items.clear()
        items.addAll(applications)
        notifyDataSetChanged()
    }

    fun updateApplicationState(application: Application) {
        // Rebinds every row instead of a single position.
        notifyDataSetChanged()
    }
}
