/*
 * Draws one row with a sender's icon and label, picking the icon URL, the fallback drawable, the
 * label text and its style from the template's customer, chatbot and live-chat settings according
 * to the sender. Customer rows are pushed to the end, with the label before the icon. Every other
 * sender is laid out from the start, with the icon first.
 */
package com.sysabex.cpandroidsdk.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.compose.theme.getTextStyle
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import java.lang.Boolean.parseBoolean

@Composable
internal fun SenderInfo(
    modifier: Modifier = Modifier,
    sender: ContentSender,
    senderName: String?,
    template: Template,
) {
    val chatbotBubble = template.chatbotBubble
    val customerBubble = template.customerBubble
    val liveChat = template.liveChat
    val isCustomer = sender == ContentSender.CUSTOMER
    val icon =
        when {
            isCustomer -> customerBubble?.iconUrl
            sender == ContentSender.AGENT -> liveChat?.bubbleIconUrl
            else -> chatbotBubble?.iconUrl
        }
    // Agents and the bot share the chatbot bubble's iconText, so an agent label gets the same
    // style as the bot label.
    val iconText =
        if (isCustomer) {
            customerBubble?.iconText
        } else {
            chatbotBubble?.iconText
        }
    val defaultIcon =
        if (isCustomer) {
            R.drawable.ic_user
        } else {
            R.drawable.default_icon
        }
    // A customer's own name appears only when isShowCustomerName parses as "true", ignoring case
    // (null parses as false), and senderName is non-null; otherwise a fixed label is used. An
    // agent label is the enum constant's name. Any other sender uses iconText's defaultValue, and
    // a null result becomes the empty string.
    val text =
        when {
            isCustomer ->
                if (parseBoolean(customerBubble?.isShowCustomerName) && senderName != null) {
                    senderName
                } else {
                    "Siz"
                }

            sender == ContentSender.AGENT -> sender.name
            else -> iconText?.defaultValue
        } ?: ""

    Row(
        modifier = modifier,
        horizontalArrangement = if (isCustomer) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A local composable lets both branches draw the identical icon with the same size, URL
        // and drawable.
        @Composable
        fun ImageAndText() {
            CBImage(
                modifier = Modifier.size(20.dp),
                contentDescription = "Sender Icon",
                imageRes = defaultIcon,
                imageUrl = icon,
            )
        }

        // The order flips so the icon always sits at the row's outer edge: right for customers,
        // left for everyone else.
        if (isCustomer) {
            BasicText(text = text, style = iconText.getTextStyle())
            Spacer(Modifier.width(8.dp))
            ImageAndText()
        } else {
            ImageAndText()
            Spacer(Modifier.width(8.dp))
            BasicText(text = text, style = iconText.getTextStyle())
        }
    }
}
