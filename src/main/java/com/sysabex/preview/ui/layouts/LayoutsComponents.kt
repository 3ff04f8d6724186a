package com.sysabex.preview.ui.layouts

import androidx.compose.runtime.Composable
import com.sysabex.preview.util.PreviewData

/**
 * Preview catalog entries for layout screens, shown in list order; each entry pairs a display
 * title with the composable that renders it. Titles are not unique, so nothing here may key
 * entries by title.
 */
val LayoutComponents =
    listOf(
        PreviewData(
            title = "IdentityScanLayout",
            content =
                @Composable {
                    IdentityScanLayoutPreview()
                },
        ),
        PreviewData(
            title = "BaseSuccessScreenLayout",
            content =
                @Composable {
                    BaseSuccessScreenLayoutPreview()
                },
        ),
        PreviewData(
            title = "IdentityVerificationPermissionLayout",
            content =
                @Composable {
                    IdentityVerificationPermissionLayoutPreview()
                },
        ),
        PreviewData(
            title = "GlobalErrorInfoScreen",
            content =
                @Composable {
                    // The title omits the IdentityVerification prefix that the preview function
                    // carries.
                    IdentityVerificationGlobalErrorInfoScreenPreview()
                },
        ),
        PreviewData(
            title = "OTPScreenLayout",
            content =
                @Composable {
                    OTPScreenLayoutPreview()
                },
        ),
        PreviewData(
            title = "StepperSuccessScreenLayout",
            content =
                @Composable {
                    // The three StepperSuccessScreenLayout entries share one title and differ only
                    // in the rendered variant: partial success, fraud, then the default case.
                    StepperSuccessScreenLayoutPartialSuccessPreview()
                },
        ),
        PreviewData(
            title = "StepperSuccessScreenLayout",
            content =
                @Composable {
                    StepperSuccessScreenLayoutFraudPreview()
                },
        ),
        PreviewData(
            title = "StepperSuccessScreenLayout",
            content =
                @Composable {
                    StepperSuccessScreenLayoutPreview()
                },
        ),
        PreviewData(
            title = "BaseMoreDetailScreen - FAQ",
            content =
                @Composable {
                    FaqBaseMoreDetailScreenPreview()
                },
        ),
    )
