/*
 * Binds a fixed list of NetworkProblemDto rows into expandable RecyclerView items. WARNING rows
 * show an exclamation icon and can expand to reveal a bottom panel, with the plus and minus icons,
 * the panel's visibility and the background colour switched together; other rows show a check icon
 * and stay collapsed. The expanded row is tracked in lastClickedPosition, and a tap that expands a
 * row rebinds the whole list so the other WARNING rows collapse. Tapping an expanded panel passes
 * the row's position to NetworkProblemViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemNetworkProblemBinding
import com.ralvetro.data.model.problem.NetworkProblemDto

/**
 * context feeds the inflater, the background colours (skipped when null) and, cast to
 * FragmentActivity, the panel click.
 */
class NetworkProblemListRecyclerAdapter(
    private val itemList: List<NetworkProblemDto>,
    private val context: Context?
) :
    RecyclerView.Adapter<NetworkProblemListRecyclerAdapter.ViewHolderNetworkProblemList>() {
    /**
     * Position of the WARNING row last expanded by a tap, or -1 before any such tap; while it is
     * -1, only position 0 starts expanded.
     */
    private var lastClickedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderNetworkProblemList {
        val itemNetworkProblemBinding = ItemNetworkProblemBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return ViewHolderNetworkProblemList(itemNetworkProblemBinding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Suppresses the lint warning for the notifyDataSetChanged call in the expand listener.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolderNetworkProblemList, position: Int) {
        val itemNetworkProblemBinding = holder.binding
        itemNetworkProblemBinding.textViewNetworkProblemTitle.text =
            itemList[position].title
        itemNetworkProblemBinding.textViewNetworkProblemDesc.text =
            itemList[position].explanation
        // Both branches set every icon, panel, colour and listener, because recycled holders would
        // otherwise keep the state of the row they showed before.
        when (itemList[position].severityValue) {
            NetworkProblemDto.SeverityValue.WARNING -> {
                itemNetworkProblemBinding.imageViewExclamation.visibility = View.VISIBLE
                itemNetworkProblemBinding.imageViewCheck.visibility = View.INVISIBLE
                // The arrow starts hidden and is shown again below only for an expanded row whose
                // actionType is not NO_ACTION.
                itemNetworkProblemBinding.imageViewArrowRight.visibility = View.GONE
                // Position 0 is expanded by default; once lastClickedPosition is set, the block
                // further down overrides this for every row, including position 0.
                if (position == 0) {
                    itemNetworkProblemBinding.imageViewPlus.visibility = View.INVISIBLE
                    itemNetworkProblemBinding.imageViewMinus.visibility = View.VISIBLE
                    itemNetworkProblemBinding.linearLayoutNetworkProblemBottom.visibility =
                        View.VISIBLE
                    // The arrow is shown only for items with an action.
                    if (itemList[position].actionType != NetworkProblemDto.ActionType.NO_ACTION) {
                        itemNetworkProblemBinding.imageViewArrowRight.visibility =
                            View.VISIBLE
                    }
                    if (context != null) {
                        itemNetworkProblemBinding.linearLayoutNetworkProblem.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                } else {
                    itemNetworkProblemBinding.imageViewPlus.visibility = View.VISIBLE
                    itemNetworkProblemBinding.imageViewMinus.visibility = View.INVISIBLE
                    itemNetworkProblemBinding.linearLayoutNetworkProblemBottom.visibility =
                        View.GONE
                    if (context != null) {
                        itemNetworkProblemBinding.linearLayoutNetworkProblem.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.c_f2f2f2)
                        )
                    }
                }
                // The tap is decided by the plus icon: if it is visible the row is collapsed and
                // gets expanded, otherwise it collapses in place without a rebind.
                itemNetworkProblemBinding.relativeLayoutNetworkProblemItem.setOnClickListener {
                    if (itemNetworkProblemBinding.imageViewPlus.visibility == View.VISIBLE) {
                        itemNetworkProblemBinding.imageViewPlus.visibility = View.INVISIBLE
                        itemNetworkProblemBinding.imageViewMinus.visibility = View.VISIBLE
                        itemNetworkProblemBinding.linearLayoutNetworkProblemBottom.visibility =
                            View.VISIBLE
                        if (context != null) {
                            itemNetworkProblemBinding.linearLayoutNetworkProblem.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.white)
                            )
                        }
                        // Recording the position and rebinding all rows lets the
                        // lastClickedPosition block collapse the previously open row and show this
                        // row's arrow, which this branch does not set itself.
                        lastClickedPosition = position
                        notifyDataSetChanged()
                    } else {
                        // Collapsing changes only this holder's views and leaves
                        // lastClickedPosition as it was, so a later rebind opens this row again.
                        itemNetworkProblemBinding.imageViewPlus.visibility = View.VISIBLE
                        itemNetworkProblemBinding.imageViewMinus.visibility = View.INVISIBLE
                        itemNetworkProblemBinding.linearLayoutNetworkProblemBottom.visibility =
                            View.GONE
                        if (context != null) {
                            itemNetworkProblemBinding.linearLayoutNetworkProblem.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.c_f2f2f2)
                            )
                        }
                    }
                }
                // position is captured from this bind and handed to the NetworkProblemViewModel
                // returned by create for the host activity.
                itemNetworkProblemBinding.linearLayoutNetworkProblemBottom.setOnClickListener {
                    NetworkProblemViewModel.create(context as FragmentActivity).setPosition(
                        position
                    )
                }
                // Runs after the position-0 default, so once any row has been opened by a tap it
                // decides every WARNING row: with lastClickedPosition = 2, WARNING rows 0 and 1
                // bind collapsed on grey, and row 2 binds with minus, panel and white background.
                if (lastClickedPosition != -1) {
                    if (lastClickedPosition == position) {
                        itemNetworkProblemBinding.imageViewPlus.visibility = View.INVISIBLE
                        itemNetworkProblemBinding.imageViewMinus.visibility = View.VISIBLE
                        itemNetworkProblemBinding.linearLayoutNetworkProblemBottom.visibility =
                            View.VISIBLE
                        if (itemList[position].actionType != NetworkProblemDto.ActionType.NO_ACTION) {
                            itemNetworkProblemBinding.imageViewArrowRight.visibility =
                                View.VISIBLE
                        }
                        if (context != null) {
                            itemNetworkProblemBinding.linearLayoutNetworkProblem.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.white)
                            )
                        }
                    } else {
                        itemNetworkProblemBinding.imageViewPlus.visibility = View.VISIBLE
                        itemNetworkProblemBinding.imageViewMinus.visibility = View.INVISIBLE
                        itemNetworkProblemBinding.linearLayoutNetworkProblemBottom.visibility =
                            View.GONE
                        if (context != null) {
                            itemNetworkProblemBinding.linearLayoutNetworkProblem.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.c_f2f2f2)
                            )
                        }
                    }
                }
            }
            else -> {
                // Non-WARNING rows stay collapsed and do not react to clicks.
                itemNetworkProblemBinding.imageViewCheck.visibility = View.VISIBLE
                itemNetworkProblemBinding.imageViewExclamation.visibility = View.INVISIBLE
                itemNetworkProblemBinding.imageViewArrowRight.visibility = View.GONE
                // Plus and minus are GONE rather than INVISIBLE, so these rows leave no space for
                // the expand controls.
                itemNetworkProblemBinding.imageViewPlus.visibility = View.GONE
                itemNetworkProblemBinding.imageViewMinus.visibility = View.GONE
                itemNetworkProblemBinding.linearLayoutNetworkProblemBottom.visibility = View.GONE
                if (context != null) {
                    itemNetworkProblemBinding.linearLayoutNetworkProblem.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.c_f2f2f2)
                    )
                }
                // A recycled holder may still carry the listeners set while it showed a WARNING
                // row, so both are removed.
                itemNetworkProblemBinding.relativeLayoutNetworkProblemItem.setOnClickListener(null)
                itemNetworkProblemBinding.linearLayoutNetworkProblemBottom.setOnClickListener(null)
            }
        }
    }

    /**
     * Keeps the view binding so onBindViewHolder reaches the row's views directly.
     */
    class ViewHolderNetworkProblemList(val binding: ItemNetworkProblemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
