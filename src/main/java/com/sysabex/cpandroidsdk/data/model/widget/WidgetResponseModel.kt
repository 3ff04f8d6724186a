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

/**
 * Null items give an empty card list. A null title or price becomes "" because WidgetCard takes
 * them non-null; other item fields pass through as nullable.
 */
fun WidgetResponseModel.createWidgetTextContent(template: Template): WidgetTextContent =
    WidgetTextContent(
        widgetCards = this.items.orEmpty().map { item ->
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
        widgetSliderButtons = createWidgetSliderButtons(template)
    )

/**
 * Returns null unless both URL and text are non-blank, so a card never gets a button with only one
 * of them.
 */
private fun createWidgetActionButton(itemModel: WidgetResponseItemModel): WidgetActionButtonModel? {
    return if (!itemModel.actionButtonURL.isNullOrBlank() && !itemModel.actionButtonText.isNullOrBlank()) {
        WidgetActionButtonModel(buttonText = itemModel.actionButtonText, buttonUrl = itemModel.actionButtonURL)
    } else null
}

/**
 * A ribbon is built only for non-blank ribbon text. The gradient falls back from the item's
 * background color to the template gradient, then a default. The corner color falls back from the
 * item value to the template triangle color, then "#FFFFFF".
 */
private fun createWidgetRibbon(itemModel: WidgetResponseItemModel, template: Template): WidgetRibbon? {
    return if (!itemModel.ribbonText.isNullOrBlank()) WidgetRibbon(
        templateText = template.widget?.ribbon?.text?.copy(text = itemModel.ribbonText) ?: Template.Text(),
        gradientColor = itemModel.ribbonTextBackgroundColor
            ?.let { Template.GradientColor(linearGradient = it) } ?: template.widget?.ribbon?.gradientColor
        ?: Template.GradientColor(),
        cornerColor = itemModel.ribbonTextBackgroundCornerColor
            ?: template.widget?.ribbon?.triangleColor ?: "#FFFFFF",
    ) else null
}

/**
 * Each arrow gets both the template icon URL, which may be null, and a bundled drawable.
 */
private fun createWidgetSliderButtons(template: Template): WidgetSliderButtons = WidgetSliderButtons(
    leftArrow = ImageResource(url =  template.widget?.sliderButtons?.left?.iconUrl, localResources =  R.drawable.ic_widget_left_arrow),
    rightArrow = ImageResource(url =  template.widget?.sliderButtons?.right?.iconUrl, localResources =  R.drawable.ic_widget_right_arrow),
)
