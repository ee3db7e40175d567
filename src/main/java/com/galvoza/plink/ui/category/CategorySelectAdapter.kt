/*
 * Holds the categories shown in a RecyclerView, inflating one item holder per row and binding each
 * with the shared Picasso instance. The selection listener is handed to every holder. Selection
 * queries read each Category's selected flag at call time rather than keeping a separate count.
 */
package com.galvoza.plink.ui.category

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.common.collect.Lists
import com.galvoza.plink.R
import com.galvoza.plink.model.category.Category
import com.squareup.picasso.Picasso

class CategorySelectAdapter(private val context: Context, private val picasso: Picasso, private val listener: OnCategoryItemSelectChange) : RecyclerView.Adapter<CategoryItemViewHolder>() {
    private val categoryList: ArrayList<Category> = Lists.newArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val convertView = LayoutInflater.from(context).inflate(R.layout.viewholder_category_item, parent, false)
        return CategoryItemViewHolder(convertView, listener)
    }

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        holder.bind(categoryList[position], picasso)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Replaces the whole list and redraws all rows.
     */
    fun setItems(items: List<Category>) {
        categoryList.clear()
        categoryList.addAll(items)
        this.notifyDataSetChanged()
    }

    fun getSelectItemCount(): Int {
        return if (categoryList.isEmpty()) {
            0
        } else {
            // Counts items whose selected flag is true; an empty list gives 0.
            categoryList.filter{ it.selected.bool }.size
        }
    }

    fun getSelectCategoryIds(): List<Long> {
        return if (categoryList.isEmpty()) {
            Lists.newArrayList()
        } else {
            categoryList.filter{ it.selected.bool }.map { it.categoryId }
        }
    }

    /**
     * Returns every id in list order, regardless of selection, for saving all categories.
     */
    fun getAllCategoryIds(): List<Long> {
        return categoryList.map { it.categoryId }
    }

    /**
     * Returns the backing list itself, so changes made through it skip notifyDataSetChanged.
     */
    fun getItems() : List<Category> {
        return categoryList
    }
}
