/*
 * Declares the receiver that vertical stepper content uses to add steps, each with a node, an
 * optional connection and its content.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.stepper

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface VerticalScope {
    @Composable
    fun Step(
        modifier: Modifier,
        node: @Composable () -> Unit,
        connection: (@Composable BoxScope.() -> Unit)?,
        content: @Composable () -> Unit,
    )
}
