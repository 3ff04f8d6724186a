package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Single instances of the composable lambdas used by the input and form previews.
 */
object ComposableSingletonsInputsFormsComponents {
    /**
     * Each property holds one lambda instance created once for the object, so every read returns
     * the same instance rather than a fresh lambda. The first argument is the key for that lambda,
     * and each property uses a different key. The second argument, false, marks the instance as
     * untracked.
     */
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(20282266, false, ComposableSingletonsInputsFormsComponents1) as @Composable () -> Unit;
    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(1102090553, false, ComposableSingletonsInputsFormsComponents12) as @Composable () -> Unit;
    /**
     * The lambda class suffixes do not follow the property numbers: lambda_3 uses suffix 18, while
     * lambda_10 uses suffix 2. Match a property to its lambda class by the third argument, not by
     * the name.
     */
    internal var lambda_3: @Composable () -> Unit = composableLambdaInstance(-2111068456, false, ComposableSingletonsInputsFormsComponents18) as @Composable () -> Unit;
    internal var lambda_4: @Composable () -> Unit = composableLambdaInstance(826337722, false, ComposableSingletonsInputsFormsComponents19) as @Composable () -> Unit;
    internal var lambda_5: @Composable () -> Unit = composableLambdaInstance(-1029260169, false, ComposableSingletonsInputsFormsComponents20) as @Composable () -> Unit;
    internal var lambda_6: @Composable () -> Unit = composableLambdaInstance(52548118, false, ComposableSingletonsInputsFormsComponents21) as @Composable () -> Unit;
    internal var lambda_7: @Composable () -> Unit = composableLambdaInstance(729103055, false, ComposableSingletonsInputsFormsComponents22) as @Composable () -> Unit;
    internal var lambda_8: @Composable () -> Unit = composableLambdaInstance(1763268294, false, ComposableSingletonsInputsFormsComponents23) as @Composable () -> Unit;
    internal var lambda_9: @Composable () -> Unit = composableLambdaInstance(1134356405, false, ComposableSingletonsInputsFormsComponents24) as @Composable () -> Unit;
    /**
     * The properties are var, so code in this package can replace an instance. Every preview entry
     * that reads the property afterwards then gets the replacement.
     */
    internal var lambda_10: @Composable () -> Unit = composableLambdaInstance(-2078802604, false, ComposableSingletonsInputsFormsComponents2) as @Composable () -> Unit;
    internal var lambda_11: @Composable () -> Unit = composableLambdaInstance(-996994317, false, ComposableSingletonsInputsFormsComponents3) as @Composable () -> Unit;
    internal var lambda_12: @Composable () -> Unit = composableLambdaInstance(84813970, false, ComposableSingletonsInputsFormsComponents4) as @Composable () -> Unit;
    internal var lambda_13: @Composable () -> Unit = composableLambdaInstance(1166622257, false, ComposableSingletonsInputsFormsComponents5) as @Composable () -> Unit;
    internal var lambda_14: @Composable () -> Unit = composableLambdaInstance(-772764469, false, ComposableSingletonsInputsFormsComponents6) as @Composable () -> Unit;
    internal var lambda_15: @Composable () -> Unit = composableLambdaInstance(309043818, false, ComposableSingletonsInputsFormsComponents7) as @Composable () -> Unit;
    internal var lambda_16: @Composable () -> Unit = composableLambdaInstance(1390852105, false, ComposableSingletonsInputsFormsComponents8) as @Composable () -> Unit;
    internal var lambda_17: @Composable () -> Unit = composableLambdaInstance(-1822306904, false, ComposableSingletonsInputsFormsComponents9) as @Composable () -> Unit;
    internal var lambda_18: @Composable () -> Unit = composableLambdaInstance(-740498617, false, ComposableSingletonsInputsFormsComponents10) as @Composable () -> Unit;
    internal var lambda_19: @Composable () -> Unit = composableLambdaInstance(341309670, false, ComposableSingletonsInputsFormsComponents11) as @Composable () -> Unit;
    internal var lambda_20: @Composable () -> Unit = composableLambdaInstance(1423117957, false, ComposableSingletonsInputsFormsComponents13) as @Composable () -> Unit;
    internal var lambda_21: @Composable () -> Unit = composableLambdaInstance(-1790041052, false, ComposableSingletonsInputsFormsComponents14) as @Composable () -> Unit;
    internal var lambda_22: @Composable () -> Unit = composableLambdaInstance(-708232765, false, ComposableSingletonsInputsFormsComponents15) as @Composable () -> Unit;
    /**
     * This is the only lambda here that takes parameters, a String and an Int. The cast must match
     * that shape, or calling it as a no-argument lambda will fail to compile.
     */
    internal var lambda_23: @Composable (String, Int) -> Unit = composableLambdaInstance(-1526090755, false, ComposableSingletonsInputsFormsComponents16) as @Composable (String, Int) -> Unit;
    /**
     * Each cast has to agree with the lambda class it wraps. A mismatch compiles but throws
     * ClassCastException when the property is first called.
     */
    internal var lambda_24: @Composable () -> Unit = composableLambdaInstance(373575522, false, ComposableSingletonsInputsFormsComponents17) as @Composable () -> Unit;
}
