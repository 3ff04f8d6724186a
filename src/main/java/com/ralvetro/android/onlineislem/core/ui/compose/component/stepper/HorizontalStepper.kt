/*
 * Draws a centered horizontal row of round step markers joined by fixed-width bars, showing
 * progress through a multi-step flow. HorizontalStepper loops over steps 1..totalSteps, derives
 * selected and completed flags by comparing each step with currentStep, and passes them to
 * StepItem to draw each marker. Every element gets a view id built from viewIdPrefix. Earlier
 * steps show a check image on a filled circle, the current step shows its number on a filled
 * circle, and later steps show their number inside an outlined white circle.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.stepper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_0xFFBFCCE6
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun HorizontalStepper(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    currentStep: Int,
    totalSteps: Int = 3,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .setId("$viewIdPrefix-HorizontalStepper-row-column"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If totalSteps is below 1 the range is empty and the Row stays empty. If currentStep is
        // 0, no step counts as completed; if it exceeds totalSteps, every step shows a check.
        for (step in 1..totalSteps) {
            val isSelected = step == currentStep
            // Example with currentStep 2 of 3: step 1 is completed only (check), step 2 is
            // selected and completed (number), and step 3 is neither (outlined).
            val isCompleted = step <= currentStep

            StepItem(
                isSelected = isSelected,
                isCompleted = isCompleted,
                stepNumber = step,
                viewIdPrefix = viewIdPrefix
            )

            // adım arası çizgi
            if (step != totalSteps) {
                // The bar after a step is blue only when step < currentStep, so both of its ends
                // are completed. With currentStep 2, the 1–2 bar is blue and the 2–3 bar is gray.
                // Skipping the last step gives totalSteps markers and totalSteps − 1 bars.
                Box(
                    modifier = Modifier
                        .width(56.dp)
                        .height(dimens.size.xxxs)
                        .background(
                            if (step < currentStep) Color.Blue else Color.Gray
                        )
                        .setId("$viewIdPrefix-HorizontalStepper-step-divider-box-layout")
                )
            }
        }
    }

}


@Composable
private fun StepItem(
    isSelected: Boolean,
    isCompleted: Boolean,
    stepNumber: Int,
    viewIdPrefix: String
) {

    val backgroundModifier = Modifier
        .size(dimens.size.l)
        .background(if (isCompleted) Color.primary else Color.White, CircleShape)
        .setId("$viewIdPrefix-HorizontalStepper-StepItem-box-layout")


    // Every unselected step gets an xxxs-wide border, but completed steps paint it transparent. So
    // only upcoming steps show a visible outline, and the selected step has zero width.
    val borderModifier = backgroundModifier.border(
        width = if (!isSelected) dimens.size.xxxs else dimens.size.zero,
        color = if (!isSelected && !isCompleted) Color.c_0xFFBFCCE6 else Color.Transparent,
        shape = CircleShape
    )

    Box(
        modifier = borderModifier,
        contentAlignment = Alignment.Center
    ) {
        // When the step is completed and not currently selected, show a check icon instead of the number
        if (isCompleted && !isSelected) {
            Image(
                painter = painterResource(R.drawable.ic_check_square_24),
                contentDescription = stringResource(R.string.content_description_check_icon),
                modifier = Modifier
                    .size(24.dp)
                    .setId("$viewIdPrefix-HorizontalStepper-check-square-icon")
            )
        } else {
            val textModifier = Modifier.setId("$viewIdPrefix-HorizontalStepper-step-number")
            // Selected steps draw white text on the primary fill; upcoming steps draw primary text
            // on white.
            Text(
                text = stepNumber.toString(),
                modifier = textModifier,
                style = TextStyle(
                    color = if (isCompleted) Color.White else Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                )
            )
        }
    }
}
