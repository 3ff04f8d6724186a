/*
 * Turns a deserialized widget response into the WidgetTextContent UI model.
 * createWidgetTextContent maps each card to a WidgetCard and decides, card by card, whether it
 * gets an action button and a ribbon. Ribbon and slider-arrow styling comes from the Template,
 * with built-in defaults when parts of the template are absent. The response classes are
 * Moshi-mapped with nullable fields. A few mutable var fields with defaults, such as
 * lastItemPosition, isExpanded and the profile and notification flags, start set even when the
 * JSON omits them.
 */
package com.sysabex.cpandroidsdk.data.model.widget

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.compose.component.ImageResource
import com.sysabex.cpandroidsdk.contents.widget.text.WidgetActionButtonModel
import com.sysabex.cpandroidsdk.contents.widget.text.WidgetCard
import com.sysabex.cpandroidsdk.contents.widget.text.WidgetRibbon
import com.sysabex.cpandroidsdk.contents.widget.text.WidgetSliderButtons
import com.sysabex.cpandroidsdk.contents.widget.text.WidgetTextContent
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel.WidgetResponseItemModel
import com.squareup.moshi.Json

/**
 * A null items list gives an empty card list rather than failing. Title and price become empty
 * strings when null, while the other card texts pass through as null. Slider buttons come only
 * from the template, so they are built even when there are no cards.
 */
fun WidgetResponseModel.createWidgetTextContent(template: Template): WidgetTextContent =
    WidgetTextContent(
        cards = this.items.orEmpty().map { item ->
            WidgetCard(
                subTitle = item.subTitle,
                title = item.title.orEmpty(),
                price = item.price.orEmpty(),
                shrinkButtonText = item.shrinkButtonText,
                extendButtonText = item.extendButtonText,
                extendButtonColor = item.extendButtonColor,
                actionButton = createWidgetActionButton(item),
                ribbon = createWidgetRibbon(item, template),
                subDescription = item.subDescription,
                description = item.description,
            )
        },
        sliderButtons = createWidgetSliderButtons(template)
    )

/**
 * A button is made only when both URL and text are non-blank. For example, text "Buy" with a URL
 * of "" or "  " gives null, and that card gets no action button.
 */
private fun createWidgetActionButton(itemModel: WidgetResponseItemModel): WidgetActionButtonModel? {
    // The isNullOrBlank checks smart-cast both values to non-null String for the constructor call
    // below.
    return if (!itemModel.actionButtonURL.isNullOrBlank() && !itemModel.actionButtonText.isNullOrBlank()) {
        WidgetActionButtonModel(title = itemModel.actionButtonText, url = itemModel.actionButtonURL)
    } else null
}

/**
 * A ribbon exists only for a card with non-blank ribbonText, and each of its parts falls back from
 * card value to template value to a fixed default.
 */
private fun createWidgetRibbon(itemModel: WidgetResponseItemModel, template: Template): WidgetRibbon? {
    // Text keeps the template's ribbon text style but swaps defaultValue for the card's ribbon
    // text; if the template has no widget, ribbon or text, a plain Template.Text() is used. A card
    // background such as "#FF0000" becomes GradientColor(start = "#FF0000") and overrides the
    // template gradient. The corner colour uses the card value first, then the template
    // triangleColor, then "#FFFFFF".
    return if (!itemModel.ribbonText.isNullOrBlank()) WidgetRibbon(
        text = template.widget?.ribbon?.text?.copy(defaultValue = itemModel.ribbonText) ?: Template.Text(),
        backgroundColor = itemModel.ribbonTextBackgroundColor
            ?.let { Template.GradientColor(start = it) } ?: template.widget?.ribbon?.gradientColor
        ?: Template.GradientColor(),
        cornerBackgroundColor = itemModel.ribbonTextBackgroundCornerColor
            ?: template.widget?.ribbon?.triangleColor ?: "#FFFFFF",
    ) else null
}

/**
 * Each arrow pairs the template icon URL, which may be null, with a bundled drawable for that
 * side.
 */
private fun createWidgetSliderButtons(template: Template): WidgetSliderButtons = WidgetSliderButtons(
    left = ImageResource(url =  template.widget?.sliderButtons?.left?.iconUrl, localResources =  R.drawable.ic_widget_left_arrow),
    right = ImageResource(url =  template.widget?.sliderButtons?.right?.iconUrl, localResources =  R.drawable.ic_widget_right_arrow),
)

data class WidgetResponseModel(
    @Json(name = "header_icon_url") val headerIconUrl: String?,
    @Json(name = "header_msisdn") val headerMsisdn: String?,
    @Json(name = "header_name_surname") val headerNameSurname: String?,
    @Json(name = "cards") val items: List<WidgetResponseItemModel>?,
    @Json(name = "type") val type: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    var lastItemPosition: Int = 0
) {
    // isExpanded and the four trailing flags are mutable vars that default to false. img_URL,
    // img_url and image_url are separate JSON keys, and each lands in its own property. The JSON
    // key "full_line_button" fills doubleLineButton, despite the different name. pieRatio and
    // imageAspectRatio are parsed as Float, and requestDelayMs as Long.
    data class WidgetResponseItemModel(
        var isExpanded: Boolean = false,
        @Json(name = "action_button_active_background_color") val actionButtonActiveBackgroundColor: String?,
        @Json(name = "action_button_active_text_color") val actionButtonActiveTextColor: String?,
        @Json(name = "action_button_text") val actionButtonText: String?,
        @Json(name = "action_button_highlighted_background_color") val actionButtonHighlightedBackgroundColor: String?,
        @Json(name = "action_button_highlighted_text_color") val actionButtonHighlightedTextColor: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "details_text") val detailsText: String?,
        @Json(name = "details_text_color") val detailsTextColor: String?,
        @Json(name = "details_url") val detailsUrl: String?,
        @Json(name = "action_button_URL") val actionButtonURL: String?,
        @Json(name = "discount_amount") val discountAmount: String?,
        @Json(name = "discount_text_separator") val discountTextSeparator: String?,
        @Json(name = "extend_button_color") val extendButtonColor: String?,
        @Json(name = "extend_button_text") val extendButtonText: String?,
        @Json(name = "img_URL") val imgURL: String?,
        @Json(name = "img_url") val imgUrl: String?,
        @Json(name = "image_url") val imageUrl: String?,
        @Json(name = "information_center_text") val informationCenterText: String?,
        @Json(name = "information_center_text_background_color") val informationCenterTextBackgroundColor: String?,
        @Json(name = "information_center_text_color") val informationCenterTextColor: String?,
        @Json(name = "installment_count") val installmentCount: String?,
        @Json(name = "installment_price") val installmentPrice: String?,
        @Json(name = "nodiscount_price") val nodiscountPrice: String?,
        @Json(name = "price") val price: String?,
        @Json(name = "price_title") val priceTitle: String?,
        @Json(name = "ribbon_text") val ribbonText: String?,
        @Json(name = "ribbon_text_background_color") val ribbonTextBackgroundColor: String?,
        @Json(name = "ribbon_text_background_corner_color") val ribbonTextBackgroundCornerColor: String?,
        @Json(name = "ribbon_text_color") val ribbonTextColor: String?,
        @Json(name = "shrink_button_text") val shrinkButtonText: String?,
        @Json(name = "sub_description") val subDescription: String?,
        @Json(name = "sub_title") val subTitle: String?,
        @Json(name = "buttons") val widgetButtons: List<WidgetTextButtons>?,

        @Json(name = "graph_color") val graphColor: GraphColor?,
        @Json(name = "graph_text_first_line") val graphTextFirstLine: String?,
        @Json(name = "graph_text_second_line") val graphTextSecondLine: String?,
        @Json(name = "graph_text_third_line") val graphTextThirdLine: String?,
        @Json(name = "package_amount") val packageAmount: String?,
        @Json(name = "package_name") val packageName: String?,
        @Json(name = "package_name_color") val packageNameColor: String?,
        @Json(name = "package_renewal_date") val packageRenewalDate: String?,
        @Json(name = "package_renewal_remaining_days") val packageRenewalRemainingDays: String?,
        @Json(name = "package_text") val packageText: String?,
        @Json(name = "pie_ratio") val pieRatio: Float?,
        @Json(name = "image_aspect_ratio") val imageAspectRatio: Float?,
        @Json(name = "title") val title: String?,

        @Json(name = "parameters") val parameters: List<ParametersItem>?,
        @Json(name = "left_line_desc") val leftLineDesc: String?,
        @Json(name = "left_line_icon") val leftLineIcon: String?,
        @Json(name = "left_line_title") val leftLineTitle: String?,
        @Json(name = "line_type") val lineType: String?,
        @Json(name = "right_line_desc") val rightLineDesc: String?,
        @Json(name = "right_line_icon") val rightLineIcon: String?,
        @Json(name = "right_line_title") val rightLineTitle: String?,

        @Json(name = "full_line_button") val doubleLineButton: WidgetButton?,
        @Json(name = "half_line_button") val halfLineButton: HalfLineButton?,
        @Json(name = "text") val text: String?,

        @Json(name = "notification_button") val notificationButton: WidgetButton?,

        @Json(name = "request_delay_ms") val requestDelayMs: Long?,

        //Profile Widget Cards Fields
        var isProfileWidgetButtonsDisabledEven: Boolean = false,
        var isProfileWidgetFullListDisplayed: Boolean = false,
        //Notification Center Widget Cards Fields
        var isNotificationCenterButtonsDisabledEven: Boolean = false,
        var isNotificationCenterFullListDisplayed: Boolean = false
    )

    // Two colour strings for the graph, read from the "start" and "end" keys.
    data class GraphColor(
        @Json(name = "end") val end: String?,
        @Json(name = "start") val start: String?
    )

    // Both sides are var, so a left or right button can be replaced after parsing.
    data class HalfLineButton(
        @Json(name = "left_button") var leftButton: WidgetButton?,
        @Json(name = "right_button") var rightButton: WidgetButton?
    )

    // Shared shape for the full-line, half-line and notification buttons: a payload string with
    // its title.
    data class WidgetButton(
        @Json(name = "payload") val payload: String?,
        @Json(name = "title") val title: String?
    )

    // One entry of the card's "buttons" list, pairing display text with a URL.
    data class WidgetTextButtons(
        @Json(name = "text") val text: String?,
        @Json(name = "url") val url: String?
    )
}
