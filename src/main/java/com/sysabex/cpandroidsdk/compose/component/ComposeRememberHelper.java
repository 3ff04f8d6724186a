/*
 * Records the composite key hash as the composer's remembered value, then schedules block with i
 * on the node being applied.
 */
package com.sysabex.cpandroidsdk.compose.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class ComposeRememberHelper {
    public static void rememberAndApply(int compositeKeyHash, Composer composer, int i, Function2 block) {
        composer.updateRememberedValue(compositeKeyHash);
        composer.apply(i, block);
    }
}
