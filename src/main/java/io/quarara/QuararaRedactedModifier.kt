/*
 * Adds a redaction node to the modifier chain and, while a session is active, links that node to
 * the current view and lifecycle owner once the node has reported itself through its attach
 * callback.
 */
package io.quarara

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Use it to hide content that will not appear on Compose viewer for the customer support agent.
 */
@Composable
fun Modifier.quararaRedacted(
    owner: LifecycleOwner = LocalLifecycleOwner.current
): Modifier {
    val quararaRedaction = remember { mutableStateOf<RedactionOverlayNode?>(null) }
    if (RedactionComposeImpl.hasActiveSession.value) {
        val view = LocalView.current
        // The value stays null until the node's callback writes it, so the tracker is set up only
        // on a later composition.
        quararaRedaction.value?.let {
            it.SetUpLifecycleTracker(
                localView = view,
                lifecycleOwner = owner
            )
        }
    }
    return this.then(
        RedactedModifierElement {
            quararaRedaction.value = it
        }
    )
}
