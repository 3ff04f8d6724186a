package com.sysabex.cpandroidsdk.ui.util

import androidx.recyclerview.widget.RecyclerView

/**
 * A view pool that never keeps recycled views.
 */

class NoRecyclerViewPool : RecyclerView.RecycledViewPool() {

    override fun setMaxRecycledViews(viewType: Int, max: Int) {
        // Any requested limit is replaced by zero, so no view type ever keeps recycled holders.
        super.setMaxRecycledViews(viewType, 0)
    }

    override fun getRecycledView(viewType: Int): RecyclerView.ViewHolder? {
        // Returning null forces the RecyclerView to create a fresh holder every time.
        return null
    }
}
