/*
 * Binds one notification center message: header texts from the content's model, a vertical list
 * run by NotificationCenterRecyclerViewAdapter, and a toggle row under it. Each bind builds a
 * fresh adapter and keeps it in a field, so makeNotificationCenterButtonsDisable acts on the list
 * shown now. A tap on an item button reads the typing flow at tap time, then calls onAdd with
 * false before the send callback.
 */
package com.sysabex.cpandroidsdk.contents.notificationcenter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.LayoutNotificationCenterItemBinding
import kotlinx.coroutines.flow.StateFlow

/**
 * The notification center widget: title, description and the list of notifications; the
 * extend/shrink button shows all or the first few. A notification's button sends its title and
 * payload as a message while the bot is not typing.
 */
class NotificationCenterContentViewHolder(private val binding: LayoutNotificationCenterItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last adapter built by bind. It is null until the first bind, and disabling does nothing
     * then.
     */
    private var adapter: NotificationCenterRecyclerViewAdapter? = null

    fun bind(
        content: NotificationCenterContent,
        template: Template,
        onItemClickListenerToSendMessageEvent: ((String?, String?) -> Unit)?,
        onAdd: ((Boolean) -> Unit)?,
        isTypingActive: StateFlow<Boolean>?,
    ) = with(binding) {
        val model = content.notificationCenterData
        tvTitle.text = model?.title
        tvDescription.text = model?.description
        val items = model?.items.orEmpty()
        val listAdapter = NotificationCenterRecyclerViewAdapter(items, template)
        adapter = listAdapter
        listAdapter.onButtonClickListener = { title, payload ->
            if (isTypingActive?.value != true) {
                onAdd?.invoke(false)
                onItemClickListenerToSendMessageEvent?.invoke(title, payload)
            }
        }
        rvNotification.layoutManager = LinearLayoutManager(root.context)
        rvNotification.adapter = listAdapter
        val notification = template.widget?.notificationCenter
        // Local to this bind and captured by the toggle listener, so a rebind restarts it from the
        // first item's flag. An empty list gives false and the extend text.
        var extended = items.firstOrNull()?.isNotificationCenterFullListDisplayed == true
        fun showButton() {
            tvExtendShrinkButton.text = if (extended) notification?.shrinkButtonText else notification?.extendButtonText
        }
        showButton()
        // The toggle row appears only for more than nine items: 10 items show it, 9 hide it.
        lytExtendAndShrink.visibility = if (items.size > 9) View.VISIBLE else View.GONE
        lytExtendAndShrink.setOnClickListener {
            listAdapter.toggleItemsDisplay()
            extended = !extended
            showButton()
        }
    }

    fun makeNotificationCenterButtonsDisable() {
        adapter?.makeAllViewsDisable()
    }
}
