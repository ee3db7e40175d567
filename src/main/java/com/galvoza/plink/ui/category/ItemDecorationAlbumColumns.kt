package com.galvoza.plink.ui.category

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

class ItemDecorationAlbumColumns(// spacing between grid items in px
        private val spacingPx: Int, private val gridSize: Int) : RecyclerView.ItemDecoration() {
    private var wasFirstColumn: Boolean = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Item width after removing the gaps. For parent 1000px, spacing 10 and 3 columns:
        // (1000-20)/3 = 326.
        val itemSize = ((parent.width - spacingPx.toFloat() * (gridSize - 1)) / gridSize).toInt()
        // A cell's share minus the item width: 1000/3 - 326 = 7px to move between edges.
        val rightPadding = parent.width / gridSize - itemSize
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition

        if (position < gridSize) {
            // Don't apply to the top row
            outRect.top = 0
        } else {
            outRect.top = spacingPx
        }
        if (position % gridSize == 0) {
            // For first column, fill left, indent from right
            outRect.left = 0
            outRect.right = rightPadding
            wasFirstColumn = true
        } else if ((position + 1) % gridSize == 0) {
            // For the last column, indent from the left and fill right
            wasFirstColumn = false
            outRect.right = 0
            outRect.left = rightPadding
        } else if (position % gridSize == 1) {
            // Column right after the first one
            wasFirstColumn = false
            // With 3 columns, this column is also second to last: 10-7 = 3 on each side, giving
            // 333+332+333.
            outRect.left = spacingPx - rightPadding
            if ((position + 2) % gridSize == 0) {
                outRect.right = spacingPx - rightPadding
            } else {
                outRect.right = spacingPx / 2
            }
        } else if ((position + 2) % gridSize == 0) {
            // Second to last column
            wasFirstColumn = false
            outRect.left = spacingPx / 2
            outRect.right = spacingPx - rightPadding
        } else {
            // Other inner columns, half spacing on both sides
            wasFirstColumn = false
            outRect.left = spacingPx / 2
            outRect.right = spacingPx / 2
        }
        outRect.bottom = 0
    }
}
