/*
 * Builds GradientDrawable backgrounds from the colour strings in a Template and sets them on a
 * view. The CardView variant picks its border colour stops from the flex-button or lead-checkbox
 * section, based on border type and enabled state. The ConstraintLayout variant uses the profile
 * header colours. In both, each present stop is parsed to a colour int, with bad strings turning
 * black, and missing stops are dropped. One stop gives a solid fill, while more stops give a
 * left-to-right gradient.
 */
package com.sysabex.cpandroidsdk.utils.extensions

import android.graphics.drawable.GradientDrawable
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysabex.cpandroidsdk.data.model.initconfig.Template

/**
 * isEnabled picks the enabled or checked colours over the disabled or unchecked ones, isHaveBorder
 * is read only for a disabled LEAD, and radius is taken in dp.
 */
internal fun CardView.setBorderGradientBackground(
    isEnabled: Boolean,
    template: Template?,
    radius: Float,
    isHaveBorder: Boolean? = true,
    borderType: BorderType?
) {
    // A stop goes through preventColorNull only when it exists, so listOfNotNull drops missing
    // stops but keeps invalid ones as black. colors is null when the template or the chosen
    // section is absent.
    val colors: List<Int>? = when (borderType) {
        BorderType.FLEX -> {
            if (isEnabled) {
                template?.flexButton?.enabled?.run {
                    listOfNotNull(
                        border?.gradient?.start?.preventColorNull(),
                        border?.gradient?.center?.preventColorNull(),
                        border?.gradient?.end?.preventColorNull()
                    )
                }
            } else {
                template?.flexButton?.disabled?.run {
                    listOfNotNull(
                        border?.gradient?.start?.preventColorNull(),
                        border?.gradient?.center?.preventColorNull(),
                        border?.gradient?.end?.preventColorNull()
                    )
                }
            }
        }
        // For LEAD, isEnabled stands for the checkbox being checked.
        BorderType.LEAD -> {
            if (isEnabled) {
                val checked = template?.lead?.checkbox?.checked
                listOfNotNull(
                    checked?.border?.gradient?.start?.preventColorNull(),
                    checked?.border?.gradient?.center?.preventColorNull(),
                    checked?.border?.gradient?.end?.preventColorNull()
                )
            } else {
                // With the border switched off, the unchecked start colour fills all three stops,
                // so the result is one flat colour, or an empty list if start is missing.
                if (isHaveBorder == false) {
                    val unchecked = template?.lead?.checkbox?.unchecked
                    listOfNotNull(
                        unchecked?.border?.gradient?.start?.preventColorNull(),
                        unchecked?.border?.gradient?.start?.preventColorNull(),
                        unchecked?.border?.gradient?.start?.preventColorNull()
                    )
                } else {
                    val unchecked = template?.lead?.checkbox?.unchecked
                    listOfNotNull(
                        unchecked?.border?.gradient?.start?.preventColorNull(),
                        unchecked?.border?.gradient?.center?.preventColorNull(),
                        unchecked?.border?.gradient?.end?.preventColorNull()
                    )
                }
            }
        }
        else -> {
            // Any other border type, null included, uses the enabled flex-button colours whatever
            // isEnabled is.
            template?.flexButton?.enabled?.run {
                listOfNotNull(
                    border?.gradient?.start?.preventColorNull(),
                    border?.gradient?.center?.preventColorNull(),
                    border?.gradient?.end?.preventColorNull()
                )
            }
        }
    }

    if (isHaveBorder == false) {
        template?.flexButton?.disabled?.apply {
            listOfNotNull(
                border?.gradient?.start?.preventColorNull(),
                border?.gradient?.start?.preventColorNull(),
                border?.gradient?.start?.preventColorNull()
            )
        }
    }

    val gradientDrawable: GradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        colors?.toIntArray()
    ).apply {
        // A single stop becomes a solid fill. Two or three stops, for example only start and end,
        // become a left-to-right gradient.
        if (colors?.size == 1) {
            setColor(colors[0])
        } else {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            this.colors = colors?.toIntArray()
        }
        // getDp converts radius to whole pixels and one pixel is added, so a radius of 8 at
        // density 2.0 gives 17px.
        cornerRadius = radius.getDp().toFloat().plus(1)
    }
    gradientDrawable.also { this.background = it }
}

/**
 * The stops come from the header gradient colours under widget.profile. Unlike the card variant,
 * this sets no corner radius.
 */
fun ConstraintLayout.setGradientBackground(template: Template?) {
    val colors: List<Int>? = template?.widget?.profile?.run {
        listOfNotNull(
            header?.gradientColor?.start?.preventColorNull(),
            header?.gradientColor?.center?.preventColorNull(),
            header?.gradientColor?.end?.preventColorNull()
        )
    }

    val gradientDrawable: GradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        colors?.toIntArray()
    ).apply {
        if (colors?.size == 1) {
            setColor(colors[0])
        } else {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            this.colors = colors?.toIntArray()
        }
    }
    gradientDrawable.also { this.background = it }
}
