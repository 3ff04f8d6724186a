/*
 * Reserves a fixed-height band above each row the adapter flags, and paints two lines of text in
 * it. getItemOffsets pushes each flagged row down by headerHeight. onDraw asks the provider again
 * for each attached child by adapter position, and draws the heading and description inside that
 * band.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a heading and its description above the rows that [headerProvider] marks (the bank orders
 * and the other orders of the recurring payment list), in the space it keeps above them.
 */
class ItemDecorationOrderHeader(
    context: Context?,
    private val headerProvider: HeaderProvider
) : RecyclerView.ItemDecoration() {

    /** What the decoration asks of the list's adapter, by adapter position. */
    interface HeaderProvider {
        fun hasHeader(position: Int): Boolean
        fun getHeaderText(position: Int): String
        fun getDescriptionText(position: Int): String
    }

    /**
     * Without a context the density is 1, so every size below is in raw pixels.
     */
    private val density = context?.resources?.displayMetrics?.density ?: 1f
    private val padding = 16 * density
    private val titlePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#253342")
        textSize = 16 * density
        typeface = Typeface.DEFAULT_BOLD
    }
    private val descriptionPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#5F6B76")
        textSize = 13 * density
    }
    /**
     * Two paddings, both text sizes and an 8dp gap. At density 2 that is 32*2 + 32 + 26 + 16 = 138
     * px.
     */
    private val headerHeight = (padding * 2 + titlePaint.textSize + descriptionPaint.textSize + 8 * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && headerProvider.hasHeader(position)) outRect.top = headerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !headerProvider.hasHeader(position)) continue
            // With density 1, headerHeight 69 and child.top 200: top is 147, the title baseline is
            // 163 and the description baseline is 184, which leaves 16 px above the row.
            val top = child.top - headerHeight + padding
            canvas.drawText(headerProvider.getHeaderText(position), padding, top + titlePaint.textSize, titlePaint)
            canvas.drawText(
                headerProvider.getDescriptionText(position), padding,
                top + titlePaint.textSize + 8 * density + descriptionPaint.textSize, descriptionPaint
            )
        }
    }
}
