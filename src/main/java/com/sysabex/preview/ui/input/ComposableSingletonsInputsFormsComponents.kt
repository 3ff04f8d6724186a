package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable

/**
 * Single instances of the composable lambdas used by the input and form previews.
 */
object ComposableSingletonsInputsFormsComponents {
    /**
     * Each property holds one lambda instance created once for the object, so every read returns
     * the same instance rather than a fresh lambda.
     */
    internal var lambda_1: @Composable () -> Unit = { TextFieldSample() }
    internal var lambda_2: @Composable () -> Unit = { OtpInputSample() }
    /**
     * The lambda class suffixes do not follow the property numbers: lambda_3 uses suffix 18, while
     * lambda_10 uses suffix 2. Match a property to its lambda class by the file it names, not by
     * the number.
     */
    internal var lambda_3: @Composable () -> Unit = InputsFormsComponentsLambda18.f1
    internal var lambda_4: @Composable () -> Unit = InputsFormsComponentsLambda19.f1
    internal var lambda_5: @Composable () -> Unit = InputsFormsComponentsLambda20.f1
    internal var lambda_6: @Composable () -> Unit = InputsFormsComponentsLambda21.f1
    internal var lambda_7: @Composable () -> Unit = ComposableSingletons_InputsFormsComponentsKt_22.lambda_7
    internal var lambda_8: @Composable () -> Unit = ComposableSingletons_InputsFormsComponentsKt_23.lambda_8
    internal var lambda_9: @Composable () -> Unit = ComposableSingletons_InputsFormsComponentsKt_24.lambda_9
    /**
     * The properties are var, so code in this package can replace an instance. Every preview entry
     * that reads the property afterwards then gets the replacement.
     */
    internal var lambda_10: @Composable () -> Unit = InputsFormsComponentsLambda2.f1
    internal var lambda_11: @Composable () -> Unit = ComposableSingletons_InputsFormsComponentsKt_3.lambda_11
    internal var lambda_12: @Composable () -> Unit = ComposableSingletons_InputsFormsComponentsKt_4.lambda_12
    internal var lambda_13: @Composable () -> Unit = { InputsFormsRadioButtonInitiallyOff() }
    internal var lambda_14: @Composable () -> Unit = { InputsFormsRadioButtonInitiallyOn() }
    internal var lambda_15: @Composable () -> Unit = { InputsFormsRadioButtonNoOp() }
    internal var lambda_16: @Composable () -> Unit = { InputsFormsSwitchInitiallyOff() }
    internal var lambda_17: @Composable () -> Unit = { InputsFormsSwitchInitiallyOn() }
    internal var lambda_18: @Composable () -> Unit = { SwitchSample() }
    internal var lambda_19: @Composable () -> Unit = { SelectedRadioButtonSample() }
    internal var lambda_20: @Composable () -> Unit = { UnselectedRadioButtonSample() }
    internal var lambda_21: @Composable () -> Unit = { DisabledSelectedRadioButtonSample() }
    internal var lambda_22: @Composable () -> Unit = { DisabledUnselectedRadioButtonSample() }
    /**
     * This is the only lambda here that takes parameters, a String and an Int: the slider's item
     * content, which lambda_24's slider draws for each item.
     */
    internal var lambda_23: @Composable (String, Int) -> Unit = InputsFormsComponentsLambda16.f1
    internal var lambda_24: @Composable () -> Unit = InputsFormsComponentsLambda17.f1
}
