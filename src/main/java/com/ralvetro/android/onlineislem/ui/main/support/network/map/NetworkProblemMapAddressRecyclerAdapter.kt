/*
 * Shows a fixed list of MapLocation entries in a RecyclerView, inflating one data-bound row per
 * item. On every bind, the row gets the location at that position plus one click listener shared
 * by all rows. MapDataListener wraps a Kotlin lambda, so its onClick can be handed to the row
 * binding as a plain object. No method replaces the list or signals changes, so the rows show the
 * list as it was at construction.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.map

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.databinding.ItemNetworkProblemMapSearchBinding
import com.ralvetro.data.model.network.complaint.MapLocation

@StabilityInferred(parameters = 0)
class  NetworkProblemMapAddressRecyclerAdapter  (
    private val mapClickListener: MapDataListener,
    private val itemList:List<MapLocation> ,
    private val context: Context?,
) : RecyclerView.Adapter<NetworkProblemMapAddressRecyclerAdapter.ViewHolderNetworkProblemTimeList>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderNetworkProblemTimeList {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params resolve.
        val binding: ItemNetworkProblemMapSearchBinding =  ItemNetworkProblemMapSearchBinding.inflate(
            LayoutInflater.from(context), parent,
            false
        )
        return ViewHolderNetworkProblemTimeList(binding)
    }
    override fun getItemCount(): Int = itemList.size

    /**
     * Holders are reused for other positions, so both binding variables are set again on every
     * bind.
     */
    override fun onBindViewHolder(holder: ViewHolderNetworkProblemTimeList, position: Int) {
        val itemListResponse = itemList[position]
        holder.binding.let {
            it.setClickListener(mapClickListener)
            it.setMapLocation(itemListResponse)
        }
    }
    class ViewHolderNetworkProblemTimeList(val binding: ItemNetworkProblemMapSearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * When the listener's onClick is called with a location, it forwards that location to the
     * lambda given by the screen.
     */
    class MapDataListener(private val clickListener: (mapLocation: MapLocation) -> Unit) {
        fun onClick(mapLocation: MapLocation) = clickListener(mapLocation)
    }
}
