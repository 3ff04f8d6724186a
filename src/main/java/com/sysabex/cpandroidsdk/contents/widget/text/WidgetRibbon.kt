/*
 * Groups ribbon text, gradient background and corner color taken from template types.
 */
package com.sysabex.cpandroidsdk.contents.widget.text

import com.sysabex.cpandroidsdk.data.model.initconfig.Template

data class WidgetRibbon(
    val text: Template.Text,
    val backgroundColor: Template.GradientColor,
    val cornerBackgroundColor: String
)
