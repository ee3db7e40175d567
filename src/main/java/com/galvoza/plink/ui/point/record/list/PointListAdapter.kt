/*
 * RecyclerView adapter over a list of Point items, each inflated from viewholder_point_item and
 * bound through PointItemViewHolder. It also acts as the margin provider for a
 * HorizontalDividerItemDecoration, giving a 15dp dimension on the left and no right margin.
 * setItems replaces the list and addItems appends to it; both refresh the whole list.
 */
package com.galvoza.plink.ui.point.record.list

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.common.collect.Lists
import com.galvoza.plink.R
import com.galvoza.plink.model.point.Point
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class PointListAdapter(private val context: Context): RecyclerView.Adapter<PointItemViewHolder>(),
    HorizontalDividerItemDecoration.MarginProvider {
  /**
   * The adapter keeps its own list, and callers' elements are copied in with addAll, so later
   * changes to a caller's list don't show here.
   */
  private val items: MutableList<Point> = Lists.newArrayList()

  override fun onCreateViewHolder(parent: ViewGroup,
                                  viewType: Int): PointItemViewHolder {
    // attachToRoot is false because the RecyclerView attaches item views itself.
    return PointItemViewHolder(context, LayoutInflater.from(context)
        .inflate(R.layout.viewholder_point_item, parent, false))
  }

  override fun onBindViewHolder(holder: PointItemViewHolder, position: Int)
      = holder.bind(items[position])

  override fun getItemCount()
      = items.size

  override fun dividerLeftMargin(position: Int, parent: RecyclerView?)
      = context.resources.getDimensionPixelSize(R.dimen.space_size_15dp)

  override fun dividerRightMargin(position: Int, parent: RecyclerView?)
      = 0

  fun setItems(items: List<Point>) {
    this.items.clear()
    this.items.addAll(items)
    // The whole list is refreshed because its contents were replaced and no changed ranges are
    // tracked.
    notifyDataSetChanged()
  }

  fun addItems(items: List<Point>) {
    this.items.addAll(items)
    notifyDataSetChanged()
  }
}
