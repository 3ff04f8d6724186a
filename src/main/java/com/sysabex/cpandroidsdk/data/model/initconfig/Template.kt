package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json

// Maps the init config JSON keys to their nested settings models.
@Immutable
data class Template(
    @Json(name = "chatbot_bubble") val chatbotBubble: Bubble? = null,
    @Json(name = "customer_bubble") val customerBubble: Bubble? = null,
    @Json(name = "default_button") val defaultButton: Button? = null,
    @Json(name = "details_button") val detailsButton: Button? = null,
    @Json(name = "document") val document: Document? = null,
    @Json(name = "flex_button") val flexButton: Button? = null,
    @Json(name = "file_upload_limit") val fileUploadLimit: String? = null,
    @Json(name = "fonts") val fonts: Fonts? = null,
    @Json(name = "footer") val footer: Footer? = null,
    @Json(name = "general") val general: General? = null,
    @Json(name = "header") val header: Header? = null,
    @Json(name = "home_page_button") val homePageButton: HomePageButton? = null,
    @Json(name = "screenshot_block_popup") val screenshotBlockPopup: ScreenshotBlockPopup? = null,
    @Json(name = "lead") val lead: Lead? = null,
    @Json(name = "file_upload") val fileUpload: FileUpload? = null,
    @Json(name = "lead_multiform") val leadMultiform: LeadMultiform? = null,
    @Json(name = "error") val error: Error? = null,
    @Json(name = "notification_flex_button") val notificationFlexButton: Button? = null,
    @Json(name = "survey") val survey: Survey? = null,
    @Json(name = "widget") val widget: Widget? = null,
    @Json(name = "conversation_start_button_tooltip") val conversationStartButtonTooltip: ConversationStartButtonTooltip? = null,
    @Json(name = "charts_tooltip") val chartsTooltip: ChartsTooltip? = null,
    @Json(name = "conversation_start_button") val conversationStartButton: ConversationStartButton? = null,
    @Json(name = "live_chat") val liveChat: LiveChat? = null,
    @Json(name = "faq") val faq: Faq? = null,
    @Json(name = "control") val control: Control? = null,
    @Json(name = "critical_chat") val criticalChat: CriticalChat? = null,
    @Json(name = "progress_card") val progressCard: ProgressCard? = null,
    @Json(name = "settings_status") val settingsStatus: SettingsStatus? = null,
    @Json(name = "settings") val settingsSwitch: SettingsSwitch? = null,
    @Json(name = "status_display_and_approve") val statusDisplayAndApprove: StatusDisplayAndApprove? = null
){
}
