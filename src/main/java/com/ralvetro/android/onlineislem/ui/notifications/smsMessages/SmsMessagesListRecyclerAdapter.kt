/*
 * Shows a list of SMS records, each row with the sender, date and hour, message text and a type
 * icon. Rows start as one-line previews, and clicking opens one row at a time to its full text.
 * Each bind first sets the row open or closed from lastClickedPosition. It then waits for a
 * pre-draw pass to learn the text's line count before showing the toggle icon and wiring the row
 * click. A click on a closed row opens it, rebinds the previously open row so it closes, and
 * records the new position.
 */
package com.ralvetro.android.onlineislem.ui.notifications.smsMessages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemSmsLustBinding
import com.ralvetro.data.model.enums.SmsCardFilterType
import com.ralvetro.data.model.support.SMSDTO

class SmsMessagesListRecyclerAdapter(
    private val itemList: List<SMSDTO>,
    private val context: Context?
) :
    RecyclerView.Adapter<SmsMessagesListRecyclerAdapter.SmsItemViewHolder>() {

    /**
     * Adapter position of the row last opened by a click. At -1 no row matches, so every row binds
     * closed.
     */
    private var lastClickedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmsItemViewHolder {
        val binding = ItemSmsLustBinding.inflate(LayoutInflater.from(context), parent, false)
        return SmsItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: SmsItemViewHolder, position: Int) {
        val item = itemList[position]
        holder.binding.apply {
            textViewTitle.text = item.sender
            textViewDate.text = "${item.date} ${item.hour}"
            textViewMessageText.text = item.content
            val filterType = item.type?.smsCardFilterType
            when (filterType) {
                SmsCardFilterType.INCOMING ->
                    imageViewMessageType.setImageResource(R.drawable.ic_smsoutgoing)

                SmsCardFilterType.OUTGOING ->
                    imageViewMessageType.setImageResource(R.drawable.ic_smsincoming)

                else -> imageViewMessageType.setImageResource(R.drawable.ic_smsincoming)
            }

            // Recycled holders keep the old row's maxLines, so each bind resets the state from
            // lastClickedPosition rather than trusting the view.
            if (lastClickedPosition != position) {
                collapse(holder)
            } else {
                expand(holder)
            }
            imageViewMessageExtend.visibility = View.VISIBLE
            textViewMessageText.onPreDraw()
                // lineCount is only known after layout. The listener removes itself first so it
                // runs once per bind, not on every frame.
                textViewMessageText.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                    textViewMessageText.viewTreeObserver.removeOnPreDrawListener(this)
                    if (textViewMessageText.lineCount > 1) {
                        imageViewMessageExtend.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE keeps the icon's space, so single-line rows stay aligned with
                        // longer ones.
                        imageViewMessageExtend.visibility = View.INVISIBLE
                    }
                    linearLayoutSmsItem.setOnClickListener {
                        // maxLines below 2 means closed, since collapse sets 1 and expand sets
                        // Int.MAX_VALUE.
                        if (textViewMessageText.maxLines < 2) {
                            expand(holder)
                            notifyItemChanged(lastClickedPosition)
                            // Read at click time so it reflects where the holder sits now, not the
                            // position it was bound at.
                            lastClickedPosition = holder.bindingAdapterPosition
                        } else {
                            collapse(holder)
                        }
                    }
                    return true
                    }
                })
            }
        }

    /**
     * expand and collapse change maxLines and the icon together. Bind and the click handler both
     * treat maxLines as the open/closed state.
     */
    private fun expand(holder: SmsItemViewHolder) {
        holder.binding.textViewMessageText.maxLines = Int.MAX_VALUE
        holder.binding.imageViewMessageExtend.setImageResource(R.drawable.ic_minus)
    }

    private fun collapse(holder: SmsItemViewHolder) {
        holder.binding.textViewMessageText.maxLines = 1
        holder.binding.imageViewMessageExtend.setImageResource(R.drawable.ic_plus)
    }

    class SmsItemViewHolder(val binding: ItemSmsLustBinding) :
        RecyclerView.ViewHolder(binding.root)

}
