package com.sysabex.preview.ui.input

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.sysabex.preview.util.PreviewData

/**
 * Each entry pairs a display name with a block that calls one shared lambda from the singleton
 * object. Names are free text, and nothing here checks them for uniqueness.
 */
val InputComponents: List<PreviewData> = listOf(
    PreviewData("TTextField") {
        ComposableSingletonsInputsFormsComponents.lambda_1()
    },

    PreviewData("OTPInputField") {
        ComposableSingletonsInputsFormsComponents.lambda_2()
    },

    PreviewData("ExpirationDatePicker") {
        ComposableSingletonsInputsFormsComponents.lambda_3()
    },

    PreviewData(name = "TInputContainer") {
        // This entry skips lambda_4, so the list and the singleton properties are not one to one.
        // Read the property number in each block instead of counting entries.
        ComposableSingletonsInputsFormsComponents.lambda_5()
    },

    PreviewData(name = "TCheckBox") {
        ComposableSingletonsInputsFormsComponents.lambda_6()
    },

    PreviewData(name = "TSpinner - TSpinnerDropdownMenu, TSpinnerItem") {
        ComposableSingletonsInputsFormsComponents.lambda_9()
    },

    PreviewData(name = "BillSpinner") {
        ComposableSingletonsInputsFormsComponents.lambda_10()
    },

    PreviewData(name = "captcha") {
        ComposableSingletonsInputsFormsComponents.lambda_11()
    },
    PreviewData(
        name = "FilterItems",
        backgroundModifier = Modifier.background(Color.White),
        backgroundColor = Color.Black,
    ) {
        // Entries that set backgroundModifier to white and backgroundColor to black pass both
        // values explicitly. The other entries fall back to whatever PreviewData uses by default.
        ComposableSingletonsInputsFormsComponents.lambda_12()
    },

    PreviewData(name = "TRadioButton - Unchecked") {
        ComposableSingletonsInputsFormsComponents.lambda_13()
    },

    PreviewData(name = "TRadioButton - Checked") {
        ComposableSingletonsInputsFormsComponents.lambda_14()
    },

    PreviewData(name = "TRadioButton - Disabled") {
        ComposableSingletonsInputsFormsComponents.lambda_15()
    },

    PreviewData(
        name = "TSwitch - Off",
        backgroundModifier = Modifier.background(Color.White),
        backgroundColor = Color.Black,
    ) {
        // The three TSwitch entries repeat the same white modifier and black color pair. Change
        // all of them together if the switch previews should keep matching backgrounds.
        ComposableSingletonsInputsFormsComponents.lambda_16()
    },

    PreviewData(
        name = "TSwitch - On",
        backgroundModifier = Modifier.background(Color.White),
        backgroundColor = Color.Black,
    ) {
        ComposableSingletonsInputsFormsComponents.lambda_17()
    },

    PreviewData(
        name = "TSwitch - Disabled",
        backgroundModifier = Modifier.background(Color.White),
        backgroundColor = Color.Black,
    ) {
        ComposableSingletonsInputsFormsComponents.lambda_18()
    },

    PreviewData(
        name = "SelectionRadioButton - Selected",
    ) {
        ComposableSingletonsInputsFormsComponents.lambda_19()
    },

    PreviewData(
        name = "SelectionRadioButton - Unselected",
    ) {
        ComposableSingletonsInputsFormsComponents.lambda_20()
    },

    PreviewData(
        name = "SelectionRadioButton - Disabled Selected",
    ) {
        ComposableSingletonsInputsFormsComponents.lambda_21()
    },

    PreviewData(
        name = "SelectionRadioButton - Disabled Unselected",
    ) {
        ComposableSingletonsInputsFormsComponents.lambda_22()
    },

    PreviewData(
        name = "SliderWithCustomIndicator",
        backgroundModifier = Modifier.background(Color.White),
        backgroundColor = Color.Black,
    ) {
        // This entry calls lambda_24, not lambda_23. lambda_23 needs a String and an Int, so it
        // cannot be called with no arguments.
        ComposableSingletonsInputsFormsComponents.lambda_24()
    },
)
