/*
 * Sends row clicks to one listener: each child gets a click handler on attach and loses it on
 * detach.
 */
package com.ralvetro.core.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addOnItemClickListener(onClickListener: OnItemClickListener) {
    this.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewDetachedFromWindow(view: View) {
            view.setOnClickListener(null)
        }

        override fun onChildViewAttachedToWindow(view: View) {
            view.setOnClickListener {
                // The position may be RecyclerView.NO_POSITION during removal and is passed on
                // unchanged.
                onClickListener.onItemClicked(getChildViewHolder(view).bindingAdapterPosition,
                    view)
            }
        }
    })
}
