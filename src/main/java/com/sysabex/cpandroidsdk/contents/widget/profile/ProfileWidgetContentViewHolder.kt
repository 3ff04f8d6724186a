/*
 * Binds a profile widget message: header name, number and image (the user icon on error) from the
 * content's model, and the lines list through ProfileWidgetLinesItemAdapter. Each bind builds a
 * fresh adapter and stores it, so makeProfileWidgetButtonsDisable reaches the list shown now. Line
 * button taps are dropped while the typing flow reads true. Otherwise onAdd(false) runs before the
 * send callback.
 */
package com.sysabex.cpandroidsdk.contents.widget.profile

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.LayoutWidgetProfileBinding
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import kotlinx.coroutines.flow.StateFlow

/**
 * The profile widget: name, number and picture of the line owner over the list of lines; the
 * extend/shrink button shows all lines or the first few. A line's button sends its title and
 * payload as a message while the bot is not typing.
 */
internal class ProfileWidgetContentViewHolder(private val binding: LayoutWidgetProfileBinding) : RecyclerView.ViewHolder(binding.root) {

    private var adapter: ProfileWidgetLinesItemAdapter? = null

    fun bind(
        content: ProfileWidgetContent,
        template: Template,
        onItemClickListenerToSendMessageEvent: ((String?, String?) -> Unit)?,
        onAdd: ((Boolean) -> Unit)?,
        isTypingActive: StateFlow<Boolean>?,
    ) = with(binding) {
        val model = content.profileWidgetModel
        tvProfileName.text = model?.headerNameSurname
        tvMsisdn.text = model?.headerMsisdn
        ivProfileImage.loadWithCallback(root.context, model?.headerIconUrl, errorImage = R.drawable.ic_user)
        // A null model or null item list gives an empty mutable copy. The toggle then stays hidden
        // and its text stays null.
        val items = model?.items.orEmpty().toMutableList()
        val linesAdapter = ProfileWidgetLinesItemAdapter(items)
        adapter = linesAdapter
        linesAdapter.onButtonClickListener = { title, payload ->
            if (isTypingActive?.value != true) {
                onAdd?.invoke(false)
                onItemClickListenerToSendMessageEvent?.invoke(title, payload)
            }
        }
        rvLines.layoutManager = LinearLayoutManager(root.context)
        rvLines.adapter = linesAdapter
        val first = items.firstOrNull()
        // No local flag is kept here. On each call the label is read again from the first item's
        // isProfileWidgetFullListDisplayed, and both texts come from that item. After a tap it
        // changes only if that flag has changed.
        fun showButton() {
            tvExtendShrinkButton.text = if (first?.isProfileWidgetFullListDisplayed == true) first.shrinkButtonText else first?.extendButtonText
        }
        showButton()
        // The toggle row appears only for more than five lines: 6 lines show it, 5 hide it.
        lytExtendAndShrink.visibility = if (items.size > 5) View.VISIBLE else View.GONE
        lytExtendAndShrink.setOnClickListener {
            linesAdapter.toggleItemsDisplay()
            showButton()
        }
    }

    fun makeProfileWidgetButtonsDisable() {
        adapter?.makeAllViewsDisable()
    }
}
