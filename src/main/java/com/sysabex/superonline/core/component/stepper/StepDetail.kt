package com.sysabex.superonline.core.component.stepper

import androidx.annotation.DrawableRes

/**
 * Status of one step of a step list, as the backend names it; a name that matches none is
 * UNDEFINED.
 */
enum class StepListItemStatus {
    COMPLETED,
    CURRENT,
    NEXT,
    PENDING,
    UNDEFINED;

    companion object {
        fun getValue(value: String): StepListItemStatus =
            entries.firstOrNull { it.name.equals(value.trim(), ignoreCase = true) } ?: UNDEFINED
    }
}

/** What a step's node shows: an icon or a short text such as its number. */
sealed class NodeType {
    data class Icon(@DrawableRes val drawableRes: Int) : NodeType()
    data class Text(val text: String) : NodeType()
}

/** The node's border; widths in dp. */
sealed class NodeBorder {
    data object None : NodeBorder()
    data class Smooth(val width: Int) : NodeBorder()
    data class Dashed(val width: Int, val dashWidth: Int, val dashGap: Int) : NodeBorder()
}

/**
 * Look of one step of [SolVerticalStepper]; colours are ARGB values: the node (border, number or
 * fill), the node's background and the line to the next step.
 */
data class StepDetail(
    val nodeColor: Long,
    val backgroundColor: Long,
    val connectionColor: Long,
    val nodeType: NodeType,
    val nodeBorder: NodeBorder,
)

/** One node of [SolHorizontalStepper]: its icon and its label. */
data class HorizontalStepperNodeItem(
    @DrawableRes val iconId: Int,
    val title: String,
)
