/*
 * One kind of chat item: its view type, sender and how it builds a RecyclerView holder.
 */
package com.sysabex.cpandroidsdk.contents

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface Content {
    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder
    val sender: ContentSender?
    val type: Int
}
