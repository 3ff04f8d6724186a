/*
 * Holds the appearance and behaviour settings of an input container as one immutable value:
 * shapes, border strokes and background colours for the active, inactive and error states, plus
 * flags and alignments for the title row, content text, character limit and dashed border. Several
 * defaults chain to earlier parameters, so one override can restyle more than one state. Instances
 * compare by value over all 23 constructor properties. equals, hashCode and toString each walk the
 * same property list, so a new property has to be added to all three to keep them consistent.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.input

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Defaults are evaluated left to right, so passing only activeShape = RectangleShape makes
 * inactiveShape and errorShape RectangleShape too. inactiveBorderStroke also follows
 * activeBorderStroke, but errorBorderStroke has its own red default and does not follow it.
 */
class TInputContainerDecoration(
    val activeShape: Shape = RoundedCornerShape(8.dp),
    val inactiveShape: Shape = activeShape,
    val errorShape: Shape = activeShape,
    val activeBorderStroke: BorderStroke = BorderStroke(2.dp, Color(0xFFDEE3ED)),
    val inactiveBorderStroke: BorderStroke = activeBorderStroke,
    val errorBorderStroke: BorderStroke = BorderStroke(2.dp, Color(0xFFFF3D71)),
    val activeBackgroundColor: Color = Color.White,
    val inactiveBackgroundColor: Color = Color(0xFFF5F7F9),
    val errorBackgroundColor: Color = Color.White,
    val showTitleRow: Boolean = true,
    val contentTextAutoSizeEnabled: Boolean = false,
    val contentAutoTextSizeMin: TextUnit = 8.sp,
    val showLimit: Boolean = false,
    val clickableRippleEffect: Boolean = true,
    val characterLimit: Int = 500,
    val autoFocusInEditableState: Boolean = true,
    val contentEditableSingleLine: Boolean = false,
    val contentHintHolder: (@Composable () -> Unit)? = null,
    val containerVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    val titleRowVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    val titleAndInputTextsContainerVerticalArrangement: Arrangement.Vertical = Arrangement.Top,
    val contentTextContainerAlignment: Alignment = Alignment.CenterStart,
    val dashBorder: DashBorder = DashBorder()
) {
    /**
     * Two decorations built separately from identical arguments are equal here, which plain class
     * identity would not give.
     */
    override fun equals(other: Any?): Boolean {
        // This identity check is a fast path, and it keeps an instance equal to itself even if
        // some property's equals is not reflexive.
        if (this === other) return true
        // A null argument also fails this check and returns false, because null is not an instance
        // of the type.
        if (other !is TInputContainerDecoration) return false

        if (activeShape != other.activeShape) return false
        if (inactiveShape != other.inactiveShape) return false
        if (errorShape != other.errorShape) return false
        if (activeBorderStroke != other.activeBorderStroke) return false
        if (inactiveBorderStroke != other.inactiveBorderStroke) return false
        if (errorBorderStroke != other.errorBorderStroke) return false
        if (activeBackgroundColor != other.activeBackgroundColor) return false
        if (inactiveBackgroundColor != other.inactiveBackgroundColor) return false
        if (errorBackgroundColor != other.errorBackgroundColor) return false
        if (showTitleRow != other.showTitleRow) return false
        if (contentTextAutoSizeEnabled != other.contentTextAutoSizeEnabled) return false
        // TextUnit equality includes the unit type as well as the number, so 8.sp and 8.em are not
        // equal.
        if (contentAutoTextSizeMin != other.contentAutoTextSizeMin) return false
        if (showLimit != other.showLimit) return false
        if (clickableRippleEffect != other.clickableRippleEffect) return false
        if (characterLimit != other.characterLimit) return false
        if (autoFocusInEditableState != other.autoFocusInEditableState) return false
        if (contentEditableSingleLine != other.contentEditableSingleLine) return false
        // The hint slot is compared with the lambda's own equals, which for Kotlin lambdas is
        // normally identity. Two decorations holding separately created but identical hint lambdas
        // are therefore unequal.
        if (contentHintHolder != other.contentHintHolder) return false
        if (containerVerticalAlignment != other.containerVerticalAlignment) return false
        if (titleRowVerticalAlignment != other.titleRowVerticalAlignment) return false
        if (titleAndInputTextsContainerVerticalArrangement != other.titleAndInputTextsContainerVerticalArrangement) return false
        if (contentTextContainerAlignment != other.contentTextContainerAlignment) return false
        // The result here depends on how DashBorder defines its own equals.
        if (dashBorder != other.dashBorder) return false

        return true
    }

    /**
     * Folds each property's hash as result = 31 * result + next, in the same order as equals. For
     * two values with hashes 2 and 5 this gives 31 * 2 + 5 = 67. Equal instances therefore always
     * hash alike, and Int overflow just wraps around.
     */
    override fun hashCode(): Int {
        var result = activeShape.hashCode()
        result = 31 * result + inactiveShape.hashCode()
        result = 31 * result + errorShape.hashCode()
        result = 31 * result + activeBorderStroke.hashCode()
        result = 31 * result + inactiveBorderStroke.hashCode()
        result = 31 * result + errorBorderStroke.hashCode()
        result = 31 * result + activeBackgroundColor.hashCode()
        result = 31 * result + inactiveBackgroundColor.hashCode()
        result = 31 * result + errorBackgroundColor.hashCode()
        result = 31 * result + showTitleRow.hashCode()
        result = 31 * result + contentTextAutoSizeEnabled.hashCode()
        result = 31 * result + contentAutoTextSizeMin.hashCode()
        result = 31 * result + showLimit.hashCode()
        result = 31 * result + clickableRippleEffect.hashCode()
        result = 31 * result + characterLimit.hashCode()
        result = 31 * result + autoFocusInEditableState.hashCode()
        result = 31 * result + contentEditableSingleLine.hashCode()
        // A null hint slot adds 0, so it never throws. A non-null lambda normally adds its
        // identity hash, which matches how equals compares it.
        result = 31 * result + (contentHintHolder?.hashCode() ?: 0)
        result = 31 * result + containerVerticalAlignment.hashCode()
        result = 31 * result + titleRowVerticalAlignment.hashCode()
        result = 31 * result + titleAndInputTextsContainerVerticalArrangement.hashCode()
        result = 31 * result + contentTextContainerAlignment.hashCode()
        result = 31 * result + dashBorder.hashCode()
        return result
    }

    /**
     * Prints every property in the same order as equals. The hint lambda appears as its default
     * object text, not as what it renders.
     */
    override fun toString(): String {
        return "TInputContainerDecoration(activeShape=$activeShape, inactiveShape=$inactiveShape" +
            ", errorShape=$errorShape, activeBorderStroke=$activeBorderStroke" +
            ", inactiveBorderStroke=$inactiveBorderStroke, errorBorderStroke=$errorBorderStroke" +
            ", activeBackgroundColor=$activeBackgroundColor, inactiveBackgroundColor=$inactiveBackgroundColor" +
            ", errorBackgroundColor=$errorBackgroundColor, showTitleRow=$showTitleRow" +
            ", contentTextAutoSizeEnabled=$contentTextAutoSizeEnabled" +
            ", contentAutoTextSizeMin=$contentAutoTextSizeMin, showLimit=$showLimit" +
            ", clickableRippleEffect=$clickableRippleEffect, characterLimit=$characterLimit" +
            ", autoFocusInEditableState=$autoFocusInEditableState" +
            ", contentEditableSingleLine=$contentEditableSingleLine" +
            ", contentHintHolder=$contentHintHolder, containerVerticalAlignment=$containerVerticalAlignment" +
            ", titleRowVerticalAlignment=$titleRowVerticalAlignment" +
            ", titleAndInputTextsContainerVerticalArrangement=$titleAndInputTextsContainerVerticalArrangement" +
            ", contentTextContainerAlignment=$contentTextContainerAlignment, dashBorder=$dashBorder)"
    }
}
