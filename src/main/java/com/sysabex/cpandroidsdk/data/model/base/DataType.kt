/*
 * Lists the type strings that a response item can carry, with each constant holding its wire text
 * in value.
 */
package com.sysabex.cpandroidsdk.data.model.base

enum class DataType(
    var value: String,
) {
    TEXT("text"),
    HTML_TEXT("html_text"),

    // event
    BUTTON("button"),
    HOME_PAGE_BUTTON("home_page_button"),

    // chart
    CHART("chart"),
    PIE_CHART("pie_chart"),
    PIE_CHART_ALTERNATIVE("pie_chart_alternative"),

    BAR_CHART("bar_chart"),
    BAR_CHART_ALTERNATIVE("bar_chart_alternative"),

    LINE_CHART("line_chart"),
    LINE_CHART_ALTERNATIVE("line_chart_alternative"),

    // widget
    WIDGET("widget"),
    VERTICAL("vertical"),
    HORIZONTAL("horizontal"),
    TYPE4("type4"),
    WIDGET_TEXT("widget_text"),
    BUTTON_WIDGET("button_widget"),
    BILL("bill"),
    PIE_WIDGET("pie_widget"),
    PROFILE_WIDGET("profile_widget"),
    IMAGE("image"),
    GIF("gif"),
    VOICE("voice"),
    DOCUMENT("document"),
    VIDEO("video"),

    INTENT_SURVEY("intent_survey"),
    CONFIRM_SURVEY("confirm_survey"),

    LEAD_FORM("lead_form"),
    PROMOTION("promotion"),
    ACTION("action"),

    LIVE_CHAT("live_chat"),
    /**
     * Here and in SETTINGS_SWITCH_DISPLAY the wire text differs from the constant's name, so
     * matching a type string has to use value, not name.
     */
    NOTIFICATION_CENTER("notification_widget"),

    FAQ("faq"),
    CONTROL("control"),
    CRITICAL_TEXT("critical_text"),
    PROGRESS("progress"),
    SETTINGS_STATUS_DISPLAY("settings_status_display"),
    SETTINGS_SWITCH_DISPLAY("settings_widget"),
    STATUS_DISPLAY_AND_APPROVE("status_display_and_approve"),
}
