/*
 * Caches one composable lambda for the ChatBot log screen's button content, built once around
 * ComposableSingletonsChatBotLogScreenKt1 so every use shares that same instance.
 */
package com.sysabex.logtracking.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ChatBotLogScreenSingletons {
     internal var `lambda-1`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1076713316, false, ComposableSingletonsChatBotLogScreenKt1
    ) as Function3<RowScope, Composer, Int, Unit>
}
