/*
 * Holds a composable preview that feeds four fixed labels into SliderWithCustomIndicator. Each
 * slide is drawn by a lambda held in ComposableSingletonsInputsFormsComponents.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.core.ui.compose.component.slider.SliderWithCustomIndicator

/**
 * Component: SliderWithCustomIndicator
 * Category: Input & Forms
 */
@Suppress("ktlint:standard:function-naming")
internal object InputsFormsComponentsLambda17 {
    val f1 =
        @Composable
        {
            // The view id prefix is passed as a fixed string.
            SliderWithCustomIndicator(
                items = listOf("Slide 1", "Slide 2", "Slide 3", "Slide 4"),
                viewIdPrefix = "slider-preview",
                itemContent = ComposableSingletonsInputsFormsComponents.lambda_23,
            )
        }
}
