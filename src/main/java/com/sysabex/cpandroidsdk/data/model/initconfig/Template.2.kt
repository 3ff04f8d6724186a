package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json

/**
 * Template section of the init configuration.
 */
@Immutable
data class Template(
    @Json(name = "chatbot_bubble")
    val chatbotBubble: Bubble?,

    @Json(name = "customer_bubble")
    val customerBubble: Bubble?,

    @Json(name = "default_button")
    val defaultButton: Button?,

    @Json(name = "details_button")
    val detailsButton: Button?,

    @Json(name = "document")
    val document: Document?,

    @Json(name = "flex_button")
    val flexButton: Button?,

    @Json(name = "file_upload_limit")
    val fileUploadLimit: String?,

    @Json(name = "fonts")
    val fonts: Fonts?,

    @Json(name = "footer")
    val footer: Footer?,

    @Json(name = "general")
    val general: General?,

    @Json(name = "header")
    val header: Header?,

    @Json(name = "home_page_button")
    val homePageButton: HomePageButton?,

    @Json(name = "screenshot_block_popup")
    val screenshotBlockPopup: ScreenshotBlockPopup?,

    @Json(name = "lead")
    val lead: Lead?,

    @Json(name = "file_upload")
    val fileUpload: FileUpload?,

    @Json(name = "lead_multiform")
    val leadMultiform: LeadMultiform?,

    @Json(name = "error")
    val error: Error?,

    @Json(name = "notification_flex_button")
    val notificationFlexButton: Button?,

    @Json(name = "survey")
    val survey: Survey?,

    @Json(name = "widget")
    val widget: Widget?,

    @Json(name = "conversation_start_button_tooltip")
    val conversationStartButtonTooltip: ConversationStartButtonTooltip?,

    @Json(name = "charts_tooltip")
    val chartsTooltip: ChartsTooltip?,

    @Json(name = "conversation_start_button")
    val conversationStartButton: ConversationStartButton?,

    @Json(name = "live_chat")
    val liveChat: LiveChat?,

    @Json(name = "faq")
    val faq: Faq?,

    @Json(name = "control")
    val control: Control?,

    @Json(name = "critical_chat")
    val criticalChat: CriticalChat?,

    @Json(name = "progress_card")
    val progressCard: ProgressCard?,

    @Json(name = "setstatus")
    val settingsStatus: SettingsStatus?,

    @Json(name = "setswitch")
    val settingsSwitch: SettingsSwitch?,

    @Json(name = "statusdisplayandapprove")
    val statusDisplayAndApprove: StatusDisplayAndApprove?
) {
    // Styling for a chat bubble; every field defaults to null, so Moshi accepts a JSON object that
    // omits any key. The JSON key "background_color" maps to gradientColor, and
    // "show_customer_name" arrives as a String rather than a Boolean, so callers must interpret
    // its text themselves. Reused by both chatbot_bubble and customer_bubble in Template.
    data class Bubble(
        @Json(name = "background_color") val gradientColor: GradientColor? = null,
        @Json(name = "icon_url") val iconUrl: String? = null,
        @Json(name = "icon_text") val iconText: Text? = null,
        @Json(name = "show_customer_name") val isShowCustomerName: String? = null,
        @Json(name = "default_text") val defaultText: Text? = null,
        @Json(name = "text_speed") val textSpeed: Int? = null
    )

    // Border style with all fields optional and null by default. Width is kept as a String exactly
    // as received, so any numeric parsing, and what happens on empty or malformed text, is left to
    // the code that reads it. A gradient may be given alongside or instead of a plain color.
    data class Border(
        @Json(name = "color") val color: String? = null,
        @Json(name = "gradient") val gradient: GradientColor? = null,
        @Json(name = "width") val width: String? = null,
    )

}
