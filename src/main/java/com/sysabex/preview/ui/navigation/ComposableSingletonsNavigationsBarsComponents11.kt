/*
 * Renders the same HorizontalStepper as the step-1 variant, but with currentStep equal to
 * totalSteps, so it shows the final step.
 */
package com.sysabex.preview.ui.navigation

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.stepper.HorizontalStepper

internal object ComposableSingletonsNavigationsBarsComponents11 {
    @Composable
    inline operator fun invoke() {
        HorizontalStepper(viewIdPrefix = "horizontal-stepper", currentStep = 4, totalSteps = 4)
    }
}
