/*
 * Lists the button-type components offered for preview, each pairing a display name with content
 * from lambda1 to lambda6.
 */
package com.sysabex.preview.ui.button

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sysabex.preview.util.PreviewData

val buttonComponents: List<PreviewData> =
    listOf(
        PreviewData(componentName = "ButtonPrimary", content = lambda1),
        PreviewData(componentName = "ButtonSecondary", content = lambda2),
        PreviewData("TSwitch", Modifier.background(Color.White), Color.Black,
            lambda3),
        PreviewData(componentName = "TRadioButton", content = lambda4),
        PreviewData(componentName = "SelectionRadioButton", content =
            lambda5),
        PreviewData(componentName = "SwipeButton", content = lambda6),
    )
