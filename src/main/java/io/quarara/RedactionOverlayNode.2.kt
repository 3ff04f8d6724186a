package io.quarara

import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
internal fun RedactionOverlayNode.SetUpLifecycleTracker(
    localView: View,
    lifecycleOwner: LifecycleOwner
) {
    windowId = localView.windowId
    // Both effects share a key built from this node's hash code, so tracking starts once per node
    // and is not restarted on recomposition.
    LaunchedEffect("quararaRedacted#${hashCode()}") {
        RedactionComposeImpl.startTracking(this@SetUpLifecycleTracker)
    }
    // Disposal removes the lifecycle observer before tracking stops, so no lifecycle event reaches
    // a node that is no longer tracked.
    DisposableEffect("quararaRedacted#${hashCode()}") {
        val observer = LifecycleEventObserver { _, event ->
            this@SetUpLifecycleTracker.targetState = event.targetState
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            RedactionComposeImpl.stopTracking(this@SetUpLifecycleTracker)
        }
    }
}
