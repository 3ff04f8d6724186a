/*
 * Lists the card kinds and gives each an integer code equal to its position in the list. The
 * companion converts a code back to a kind, or tests a code's family by matching text in the
 * lowercased entry name.
 */
package com.sysabex.cpandroidsdk.ui

/**
 * An enum class to define card type.
 */
enum class CardType {
    DOCUMENT,
    AGENT_ICON,
    BOT_ICON,
    USER_ICON,
    BOT_TEXT,
    AGENT_TEXT,
    CUSTOMER_TEXT,
    TYPING,
    FLEXBOX_BUTTON,
    HOME_PAGE_BUTTON,
    WIDGET_VERTICAL,
    WIDGET_HORIZONTAL,
    WIDGET_TEXT_BUTTON,
    WIDGET_TEXT,
    WIDGET_BILL,
    WIDGET_PROFILE,
    WIDGET_IMAGE,
    CHART_PIE,
    CHART_DONUT,
    CHART_BAR,
    CHART_CURVED_LINE,
    CHART_ALTERNATIVE_BAR,
    CHART_ALTERNATIVE_LINE,
    SURVEY_INTENT,
    SURVEY_ALTERNATIVE_INTENT,
    THIRD_PARTY_VIDEO,
    CDN_VIDEO,
    VOICE,
    IMAGE,
    MULTIFORM,
    PROMOTION,
    WIDGET_PIE,
    LIVE_CHAT_STATUS_CARD,
    FILE_UPLOAD,
    NOTIFICATION_CENTER,
    FAQ,
    CONTROL,
    CRITICAL_TEXT,
    PROGRESS_CARD,
    SETTINGS_STATUS_DISPLAY,
    SETTINGS_SWITCH_DISPLAY,
    STATUS_DISPLAY_AND_APPROVE;

    companion object {
        fun find(type: Int): CardType {
            // first throws NoSuchElementException when no entry has the code, such as a negative
            // or out-of-range value.
            return entries.first { it.type == type }
        }

        /**
         * A null code yields false.
         */
        fun isLiveChatStatusCard(type: Int?): Boolean =
            CardType.entries.any {
                type != null && it.type == type && it.name.lowercase()
                    .contains("live_chat_status_card")
            }

        fun isMultiFormLead(type: Int) = CardType.entries.any {
            it.type == type && it.name.lowercase()
                .contains("multiform")
        }

        fun isPromotion(type: Int) = CardType.entries.any {
            it.type == type && it.name.lowercase()
                .contains("promotion")
        }

        fun isWidget(type: Int) = CardType.entries.any {
            // WIDGET_PROFILE is excluded even though its name contains "widget", while WIDGET_PIE
            // is included.
            it.type == type && it.name.lowercase()
                .contains("widget") && it.type != WIDGET_PROFILE.type
        }
    }

    /**
     * The code is the declaration index, so DOCUMENT is 0 and AGENT_ICON is 1. Reordering or
     * inserting entries shifts every later code.
     */
    val type get() = entries.indexOf(this)
}
