package com.sysabex.preview.ui.dialogs

import com.sysabex.preview.util.PreviewData

/**
 * Each entry pairs a label with a lambda that draws one dialog with fixed sample values. Every
 * callback is an empty lambda, so clicks and dismiss requests do nothing in these previews.
 */
val DialogsSheetsComponent = listOf(
    PreviewData("DialogWithTwoHorizontalButton") {
        // Same texts and image as the vertical variant below, so the two differ only in button
        // layout.
        DialogWithTwoHorizontalButton(
            onDismissRequest = {},
            imageId = ImageMapper.img_completed,
            title = "Success!",
            content = "The account was successfully created.",
            positiveButtonText = "Yes",
            negativeButtonText = "No",
            onPositiveButtonClicked = { }, onNegativeButtonClicked =  { })
    },
    PreviewData("DialogWithTwoVerticalButton") {
        DialogWithTwoVerticalButton(
            onDismissRequest = {},
            imageId = ImageMapper.img_completed,
            title = "Success!",
            content = "The account was successfully created.",
            positiveButtonText = "Yes",
            negativeButtonText = "No",
            onPositiveButtonClicked = { }, onNegativeButtonClicked =  { })
    },
    PreviewData("DialogAgreementWithAButton") {
        DialogAgreementWithAButton(
            title = "Title",
            text = "Are you sure?",
            urlText = "Terms & Conditions",
            buttonText = "Yeni Başvuru",
            urlAddress = "analytics",
            onButtonClicked = { }, onDismissRequest =  {})
    },
    PreviewData("DialogInfoWithAButton") {
        DialogInfoWithAButton(
            onDismissRequest = {},
            title = "Title",
            text = "Are you sure?",
            buttonText = "OK",
            imageId = ImageMapper.img_attention,
            onButtonClicked = { })
    },
    PreviewData("DialogPopupVerticalMultipleButtons") {
        // The two buttons take separate click lambdas, buttonClick1 and buttonClick2, rather than
        // positive and negative handlers.
        DialogPopupVerticalMultipleButtons(
            title = "Title",
            text = "Are you sure?",
            buttonText1 = "OK",
            buttonText2 = "Cancel",
            imageId = ImageMapper.img_completed,
            buttonClick1 = { },
            buttonClick2 = { },
            onDismissRequest = { })
    },
    PreviewData("DialogPopupHorizontalButton") {
        DialogPopupHorizontalButton(
            imageId = ImageMapper.img_unsuccessful,
            title = "Attention!",
            content = "This action is not reversable",
            positiveButtonText = "Cancel",
            negativeButtonText = "Accept",
            onPositiveButtonClicked = { }, onNegativeButtonClicked = { }, onDismissRequest = {})
    },
    PreviewData("DialogInfoWithAButtonShortMessage") {
        // Uses the same texts as DialogInfoWithAButton, so the two entries differ only in the
        // composable called and the image passed.
        DialogInfoWithAButtonShortMessage(
            onDismissRequest = {},
            title = "Title",
            text = "Are you sure?",
            buttonText = "OK",
            imageId = ImageMapper.img_completed,
            onButtonClicked = { })
    },
    PreviewData("TLoadingDialog") {
        // Called with no arguments, so this preview shows the dialog with its default parameter
        // values.
        TLoadingDialog()
    })
