/*
 * Renders a HorizontalStepper at step 1 of 4; the step-4 variant in this package uses the same
 * view id prefix.
 */
package com.sysabex.preview.ui.navigation

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.stepper.HorizontalStepper

internal object ComposableSingletonsNavigationsBarsComponents10 {
    @Composable
    inline operator fun invoke() {
        HorizontalStepper(viewIdPrefix = "horizontal-stepper", currentStep = 1, totalSteps = 4)
    }
}
