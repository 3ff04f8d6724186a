/*
 * Builds a fixed, ordered list of nine PreviewData entries, each pairing a display name with a
 * composable lambda that calls one preview function. The list is built once, when this file's
 * top-level properties are initialized; the previews themselves run only when some caller invokes
 * an entry's content.
 */
package com.sysabex.preview.ui.layouts

import androidx.compose.runtime.Composable
import com.sysabex.preview.util.PreviewData

/**
 * listOf keeps the written order, so anything iterating this list sees entries in this sequence.
 */
val layoutComponents =
    listOf(
        PreviewData(
            componentName = "IdentityScanLayout",
            content =
                @Composable {
                    // Wrapping the call in a @Composable lambda defers it until composition rather
                    // than running it while the list is built.
                    LayoutsComponentsLambda1()
                },
        ),
        PreviewData(
            componentName = "BaseSuccessScreenLayout",
            content =
                @Composable {
                    BaseSuccessScreenLayoutPreview()
                },
        ),
        PreviewData(
            componentName = "IdentityVerificationPermissionLayout",
            content =
                @Composable {
                    IdentityVerificationPermissionLayoutPreview()
                },
        ),
        PreviewData(
            componentName = "GlobalErrorInfoScreen",
            content =
                @Composable {
                    LayoutsComponentsLambda10()
                },
        ),
        PreviewData(
            componentName = "OTPScreenLayout",
            content =
                @Composable {
                    LayoutsComponentsLambda11()
                },
        ),
        PreviewData(
            componentName = "StepperSuccessScreenLayout",
            content =
                @Composable {
                    // This name appears in three entries with different previews, so lookup by
                    // componentName alone would match all three.
                    StepperSuccessScreenLayoutPartialSuccessPreview()
                },
        ),
        PreviewData(
            componentName = "StepperSuccessScreenLayout",
            content =
                @Composable {
                    StepperSuccessScreenLayoutFraudPreview()
                },
        ),
        PreviewData(
            componentName = "StepperSuccessScreenLayout",
            content =
                @Composable {
                    LayoutsComponentsLambda13()
                },
        ),
        PreviewData(
            componentName = "BaseMoreDetailScreen - FAQ",
            content =
                @Composable {
                    FaqBaseMoreDetailScreenPreview()
                },
        ),
    )
