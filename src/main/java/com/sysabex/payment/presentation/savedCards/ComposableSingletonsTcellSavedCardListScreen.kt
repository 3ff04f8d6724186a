/*
 * Holds one cached composable lambda that renders nothing, so every use shares the same instance.
 */
package com.sysabex.payment.presentation.savedCards

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@OptIn(ComposeCompilerApi::class)
internal object `ComposableSingletons$TcellSavedCardListScreenKt` {

    // Empty composable content shared by TcellSavedCardListScreen
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(439761784, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // Skips only when the masked change bits equal 2 and the composer is skipping;
                // otherwise the body runs and emits nothing.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
