/*
 * Implements VerticalScope by handing every Step call to VerticalStep, with its arguments
 * unchanged and in the same order.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.stepper

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds no state; its only work is the forwarding in Step.
 */
internal class VerticalScopeImpl : VerticalScope {
    @Composable
    override fun Step(
        modifier: Modifier,
        node: @Composable () -> Unit,
        connection: (@Composable BoxScope.() -> Unit)?,
        content: @Composable () -> Unit,
    ) {
        VerticalStep(
            modifier,
            node,
            connection,
            content
        )
    }
}
