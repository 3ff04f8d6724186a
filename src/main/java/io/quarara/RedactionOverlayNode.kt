package io.quarara

import android.view.View
import android.view.WindowId

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Base class for [Modifier.Node]s that need to draw a redaction rectangle in the [ContentDrawScope]
 * when redaction is active.
 *
 * This [Modifier.Node] uses the [onGloballyPositioned] callback to keep track of its layout
 * coordinates, from which its size and position on screen are derived.
 *
 * To do the actual drawing this node uses the [DrawModifierNode] interface, specifically
 * [DrawModifierNode.draw]. This will provide the node with a  [ContentDrawScope]
 * which can be used for the drawing operation. Please note that this overlay DOES NOT prevent
 * the underlying content from being drawn.
 */
internal abstract class RedactionOverlayNode(
    private var onAttached: (RedactionOverlayNode) -> Unit
) :
    Modifier.Node(),
    DrawModifierNode,
    FocusEventModifierNode,
    GlobalPositionAwareModifierNode {
    var windowId: WindowId? = null
    var targetState = Lifecycle.State.RESUMED
    var isFocused: Boolean = false
        private set
    // Cache the value for the position on screen, only recompute when the coordinates change
    private var _positionOnScreen: Offset? = null
    val positionOnScreen: Offset
        get() {
            // Returns the cached value until new coordinates reset it. A node without coordinates
            // reports Offset.Zero and caches nothing, so it will compute a real position once it
            // is laid out.
            _positionOnScreen?.let { return it }
            val coordinates = this.coordinates ?: return Offset.Zero
            val positionOnScreen = coordinates.positionOnScreen()
            _positionOnScreen = positionOnScreen
            return positionOnScreen
        }

    private var coordinates: LayoutCoordinates? = null

    val size: IntSize get() = coordinates?.size ?: IntSize.Zero

    private fun setCoordinates(value: LayoutCoordinates?) {
        // Coordinates changed, reset cache
        _positionOnScreen = null
        coordinates = value
    }

    /**
     * Update this [RedactionOverlayNode] with new [onAttached] callback. Will also mark
     * the node as resumed and track it again.
     */
    fun update(onAttached: (RedactionOverlayNode) -> Unit) {
        this.onAttached = onAttached
        // A node that was destroyed by onDetach becomes visible again here and is put back under
        // tracking.
        targetState = Lifecycle.State.RESUMED
        RedactionComposeImpl.startTracking(this)
        onAttached(this)
    }

    /**
     * Override this function to determine if the node requires a redaction overlay. If this
     * function returns `false` then this node will disregard redaction operations.
     */
    abstract fun needsRedactionOverlay(): Boolean

    override fun onAttach() {
        super.onAttach()
        RedactionComposeImpl.startTracking(this)
        onAttached(this)
    }

    override fun onDetach() {
        super.onDetach()
        RedactionComposeImpl.stopTracking(this)
        // Everything is reset on detach, so a detached node reports no focus, a zero size and no
        // window even if a stale reference remains.
        targetState = Lifecycle.State.DESTROYED
        isFocused = false
        setCoordinates(null)
        windowId = null
    }

    override fun ContentDrawScope.draw() {
        performDraw(this)
    }

    protected open fun performDraw(scope: ContentDrawScope) {
        // The content is drawn first and the black rectangle is painted over it, so the overlay
        // only hides content on screen and never stops it from being drawn.
        scope.drawContent()
        // The toggle is Compose state read during drawing, so flipping it redraws every tracked
        // node.
        if (RedactionComposeImpl.redactionToggleState.value && needsRedactionOverlay()) {
            scope.drawRect(Color.Black)
        }
    }

    override fun onFocusEvent(focusState: FocusState) {
        isFocused = focusState.isFocused
    }

    /**
     * Receive the callback when the size or position of the node has changed and store the
     * new coordinates.
     */
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        setCoordinates(coordinates)
    }
}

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
