package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json

/**
 * Holds no state of its own; it only groups the nested JSON models. Compose treats each nested
 * class as a separate type, so the annotation on this outer class does not carry to them.
 */
@Immutable
class Template {

    /**
     * Every field defaults to null, so a missing key parses to null and callers must supply their
     * own fallback color.
     */
    data class LeadMultiform(
        @Json(name = "disable_page_switch_button_color") val disablePageSwitchButtonColor: String? = null,
        @Json(name = "enable_page_switch_button_color") val enablePageSwitchButtonColor: String? = null,
    )

    data class LiveChat(
        @Json(name = "bubble_icon_url") val bubbleIconUrl: String? = null,
        @Json(name = "connecting_text") val connectingText: String? = null,
        @Json(name = "connected_text") val connectedText: String? = null,
        @Json(name = "connecting_icon_url") val connectingIconUrl: String? = null,
        @Json(name = "header_title") val headerTitle: String? = null,
        @Json(name = "header_icon_url") val headerIconUrl: String? = null,
        @Json(name = "terminate_text") val terminateText: String? = null,
        @Json(name = "terminating_text") val terminatingText: String? = null,
        @Json(name = "livechat_end_text") val liveChatEndText: String? = null,
    )

    data class MoreMenu(
        @Json(name = "icon_url") val iconUrl: String? = null,
        @Json(name = "buttons") val items: List<MoreMenuItem>? = null,
    )

    data class MoreMenuItem(
        @Json(name = "icon_url") val iconUrl: String? = null,
        @Json(name = "title") val title: Text? = null,
        @Json(name = "background_color") val backgroundColor: String? = null,
        @Json(name = "detail") val detail: MoreMenuItemDetail? = null,
    )

    data class MoreMenuItemDetail(
        @Json(name = "icon_url") val iconUrl: String? = null,
        @Json(name = "title") val title: Text? = null,
        @Json(name = "content") val content: String? = null,
    )
}
