package com.sysabex.preview.ui.button

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sysabex.preview.util.PreviewData

/**
 * Order here is the order entries are listed. Only TSwitch passes a white background modifier and
 * black as its third argument, positionally; the other entries keep PreviewData's defaults for
 * those. Each content lambda is a shared singleton, so the list holds no per-item state.
 */
val ButtonComponents: List<PreviewData> =
    listOf(
        PreviewData(name = "ButtonPrimary", content = ComposableSingletons.ButtonActionsComponentsKt.lambda1),
        PreviewData(name = "ButtonSecondary", content = ComposableSingletons.ButtonActionsComponentsKt.lambda2),
        PreviewData("TSwitch", Modifier.background(Color.White), Color.Black,
            ComposableSingletons.ButtonActionsComponentsKt.lambda3),
        PreviewData(name = "TRadioButton", content = ComposableSingletons.ButtonActionsComponentsKt.lambda4),
        PreviewData(name = "SelectionRadioButton", content =
            ComposableSingletons.ButtonActionsComponentsKt.lambda5),
        PreviewData(name = "SwipeButton", content = ComposableSingletons.ButtonActionsComponentsKt.lambda6),
    )
