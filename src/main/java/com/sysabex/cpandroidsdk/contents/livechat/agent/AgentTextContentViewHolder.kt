/*
 * Binds one agent message into its bubble: it sets the trimmed text and the time, then styles the
 * text with font, size, spacing and tint from the template's chatbot bubble, with built-in
 * fallbacks.
 */
package com.sysabex.cpandroidsdk.contents.livechat.agent

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.AgentTextContentLayoutBinding
import com.sysabex.cpandroidsdk.utils.extensions.dateFormatter
import com.sysabex.cpandroidsdk.utils.extensions.getCurrentDateTime
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull
import com.sysabex.cpandroidsdk.utils.extensions.toFloatSafely
import com.sysabex.cpandroidsdk.utils.textview.ChatBotTextEditor

class AgentTextContentViewHolder(private val binding: AgentTextContentLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(content: AgentTextContent, template: Template) {
        val messageDate = getCurrentDateTime().dateFormatter("HH:mm")
        val spannableStringBuilder = SpannableStringBuilder()

        binding.textView.text = content.activityModel.text
        spannableStringBuilder.append(content.activityModel.text)

        // A stored time wins; otherwise the current time is written back into the model, so a
        // message first bound at 14:05 still shows 14:05 on later rebinds.
        content.activityModel.messageTime?.let {
            binding.tvTime.text = it
        } ?: run {
            content.activityModel.messageTime = messageDate
            binding.tvTime.text = messageDate
        }

        binding.textView.text = spannableStringBuilder.trim()
        // Size is in sp, with 18 used when any part of the template path is null.
        binding.textView.textSize = template.chatbotBubble?.defaultText?.font?.size?.toFloatSafely(18f) ?: 18f

        // Greycliff medium is used both when no font name is set and when findFont returns null.
        binding.textView.typeface = template.chatbotBubble?.defaultText?.font?.name?.let {
            ChatBotTextEditor.findFont(binding.root.context.assets, it)
        } ?: ResourcesCompat.getFont(binding.root.context, R.font.greycliff_medium)
        binding.textView.includeFontPadding = false
        // Lets link spans in the text react to taps.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        binding.textView.setLineSpacing(0f, 1.1f)

        binding.textView.background.setTint(template.chatbotBubble?.gradientColor?.start.preventColorNull())
    }
}
