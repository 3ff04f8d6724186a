package com.sysabex.preview.ui.dialogs

import com.sysabex.preview.util.PreviewData

/**
 * Each entry pairs a label with a sample that opens one dialog with fixed sample values from a
 * button; every dialog button just closes the dialog again. The samples are the lambdas of
 * `ComposableSingletons$DialogsSheetsComponentsKt`, in the same order as this list.
 */
val dialogsSheetsComponent = listOf(
    PreviewData("DialogWithTwoHorizontalButton", content = `ComposableSingletons$DialogsSheetsComponentsKt`.lambda_1),
    PreviewData("DialogWithTwoVerticalButton", content = `ComposableSingletons$DialogsSheetsComponentsKt`.lambda_2),
    PreviewData("DialogAgreementWithAButton", content = `ComposableSingletons$DialogsSheetsComponentsKt`.lambda_3),
    PreviewData("DialogInfoWithAButton", content = `ComposableSingletons$DialogsSheetsComponentsKt`.lambda_4),
    PreviewData("DialogPopupVerticalMultipleButtons", content = `ComposableSingletons$DialogsSheetsComponentsKt`.lambda_5),
    PreviewData("DialogPopupHorizontalButton", content = `ComposableSingletons$DialogsSheetsComponentsKt`.lambda_6),
    PreviewData("DialogInfoWithAButtonShortMessage", content = `ComposableSingletons$DialogsSheetsComponentsKt`.lambda_7),
    PreviewData("TLoadingDialog", content = `ComposableSingletons$DialogsSheetsComponentsKt`.lambda_8))
