/*
 * Builds the list of input and form component previews: each PreviewData entry pairs a display
 * name with a content block that calls one lambda held in
 * ComposableSingletonsInputsFormsComponents. A few entries also pass a white background modifier
 * and a black text color. The list is built once, when this top-level property is first
 * initialized, and it keeps the entries in the order written.
 */
package com.sysabex.preview.ui.input

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.sysabex.preview.util.PreviewData

val inputComponents: List<PreviewData> = listOf(
    PreviewData("TTextField") {
        // The block reads the var property each time it runs, so a reassigned lambda_1 shows up
        // here without rebuilding the list.
        ComposableSingletonsInputsFormsComponents.lambda_1()
    },

    PreviewData("OTPInputField") {
        ComposableSingletonsInputsFormsComponents.lambda_2()
    },

    PreviewData("ExpirationDatePicker") {
        ComposableSingletonsInputsFormsComponents.lambda_3()
    },

    PreviewData(componentName = "TInputContainer") {
        // Property numbers are not consecutive across entries, with lambda_3 followed by lambda_5,
        // so a number does not give an entry's position in this list.
        ComposableSingletonsInputsFormsComponents.lambda_5()
    },

    PreviewData(componentName = "TCheckBox") {
        ComposableSingletonsInputsFormsComponents.lambda_6()
    },

    PreviewData(componentName = "TSpinner - TSpinnerDropdownMenu, TSpinnerItem") {
        ComposableSingletonsInputsFormsComponents.lambda_9()
    },

    PreviewData(componentName = "BillSpinner") {
        ComposableSingletonsInputsFormsComponents.lambda_10()
    },

    PreviewData(componentName = "captcha") {
        ComposableSingletonsInputsFormsComponents.lambda_11()
    },
    PreviewData(
        componentName = "FilterItems",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
    ) {
        // FilterItems and the three TSwitch entries are the only ones that set a white background
        // with black text; the rest leave both arguments out.
        ComposableSingletonsInputsFormsComponents.lambda_12()
    },

    PreviewData(componentName = "TRadioButton - Unchecked") {
        ComposableSingletonsInputsFormsComponents.lambda_13()
    },

    PreviewData(componentName = "TRadioButton - Checked") {
        ComposableSingletonsInputsFormsComponents.lambda_14()
    },

    PreviewData(componentName = "TRadioButton - Disabled") {
        ComposableSingletonsInputsFormsComponents.lambda_15()
    },

    PreviewData(
        componentName = "TSwitch - Off",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
    ) {
        ComposableSingletonsInputsFormsComponents.lambda_16()
    },

    PreviewData(
        componentName = "TSwitch - On",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
    ) {
        ComposableSingletonsInputsFormsComponents.lambda_17()
    },

    PreviewData(
        componentName = "TSwitch - Disabled",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
    ) {
        ComposableSingletonsInputsFormsComponents.lambda_18()
    },

    PreviewData(
        componentName = "SelectionRadioButton - Selected",
    ) {
        ComposableSingletonsInputsFormsComponents.lambda_19()
    },

    PreviewData(
        componentName = "SelectionRadioButton - Unselected",
    ) {
        ComposableSingletonsInputsFormsComponents.lambda_20()
    },

    PreviewData(
        componentName = "SelectionRadioButton - Disabled Selected",
    ) {
        ComposableSingletonsInputsFormsComponents.lambda_21()
    },

    PreviewData(
        componentName = "SelectionRadioButton - Disabled Unselected",
    ) {
        ComposableSingletonsInputsFormsComponents.lambda_22()
    },

    PreviewData(
        componentName = "SliderWithCustomIndicator",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
    ) {
        // The content block takes no arguments, so only a parameterless lambda fits here;
        // lambda_23 would need a String and an Int.
        ComposableSingletonsInputsFormsComponents.lambda_24()
    },
)
