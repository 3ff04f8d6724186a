@file:JvmName("AccessibilityExtensionsKt")

package com.ralvetro.android.onlineislem.core.ui.compose.util.extension

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Remembers a state that indicates whether TalkBack / touch exploration is enabled.
 *
 * Registers an [AccessibilityManager.TouchExplorationStateChangeListener] to update
 * this state when the accessibility service state changes.
 *
 * @return A [State] containing `true` if TalkBack is enabled, `false` otherwise.
 */
@Composable
public fun rememberTalkBackState(): State<Boolean> {
    val context = LocalContext.current
    // Starts false and is only set once the effect runs, so the first composition always reads
    // false.
    val talkBackState = remember { mutableStateOf(false) }

    // register/unregister listener based on lifecycle using DisposableEffect
    DisposableEffect(Unit) {
        // The effect is keyed on Unit, so the context captured at first composition is used for
        // its whole life. The as? cast yields null instead of throwing.
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        if (accessibilityManager == null) {
            // No accessibility manager available, nothing to clean up.
            onDispose {}
        } else {
            // Define the listener callback lambda.
            val listener = AccessibilityManager.TouchExplorationStateChangeListener { isEnabled ->
                talkBackState.value = isEnabled
            }

            // Read initial state.
            talkBackState.value = accessibilityManager.isTouchExplorationEnabled

            // Add the listener.
            accessibilityManager.addTouchExplorationStateChangeListener(listener)

            // Provide cleanup logic (unregister the listener).
            onDispose {
                // The same listener instance must be removed, or the manager keeps a reference to
                // this state.
                accessibilityManager.removeTouchExplorationStateChangeListener(listener)
            }
        }
    }

    return talkBackState
}
