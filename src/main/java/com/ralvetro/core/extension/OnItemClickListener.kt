/*
 * A single-method callback that receives a clicked item's position and view, usable as a lambda.
 */
package com.ralvetro.core.extension

import android.view.View

fun interface OnItemClickListener {
    fun onItemClicked(position: Int, view: View)
}
