/*
 * A grid layout manager for RecyclerView that turns off predictive item animations entirely.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class WrapGridLayout(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    override fun supportsPredictiveItemAnimations() = false
}
