package io.quarara

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.Display
import android.view.View
import android.view.WindowId
import android.view.WindowManager

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireView
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.unit.IntSize
import androidx.core.util.Pair

/**
 * This class implements the [RedactionExternal] interface to handle part of redaction for Compose.
 * The redaction blocks themselves are drawn by the tracked [RedactionOverlayNode]s.
 */
internal object RedactionComposeImpl : RedactionExternal {

    /**
     * Read by RedactionOverlayNode during drawing, so changing it makes tracked nodes draw or drop
     * their black overlay.
     */
    val redactionToggleState = mutableStateOf(false)

    // Holds all tracked RedactionOverlayNodes. Since this is an ordered set we retain the
    // order of adding the tracked nodes.
    private val trackedNodes = linkedSetOf<RedactionOverlayNode>()

    // The current selector index used for calculating redacted nodes
    val redactionSelectorIndex = mutableStateOf<SelectorIndex?>(null)
    val unredactionSelectorIndex = mutableStateOf<SelectorIndex?>(null)

    val hasActiveSession = mutableStateOf(false)

    private fun setState(value: Boolean) {
        redactionToggleState.value = value
    }

    fun startTracking(node: RedactionOverlayNode) {
        trackedNodes.add(node)
    }

    fun stopTracking(node: RedactionOverlayNode) {
        trackedNodes.remove(node)
    }

    override fun show() {
        setState(true)
    }

    override fun hide() {
        setState(false)
    }

    override fun setSession(session: Session?) {
        // An ended session counts as inactive, the same as a null session.
        hasActiveSession.value = session != null && !session.isEnded

        if (!hasActiveSession.value) {
            // Remove all selectors for redaction if there is no active session
            setRedactionIndexes(null, null)
        }
    }

    /**
     * Only nodes that are attached, need an overlay, have a non-zero size, are visible and belong
     * to a window are reported. A node that has not been laid out yet therefore never yields an
     * empty rectangle.
     */
    override fun getTrackedRedactions(): List<Pair<Rect, WindowId>> {
        return trackedNodes
            .filter { node ->
                node.isAttached &&
                    node.needsRedactionOverlay() &&
                    node.size != IntSize.Zero &&
                    node.targetState.isVisible() &&
                    node.windowId != null
            }
            .map {
                // Screen positions are floats but the rectangle needs ints, so they are truncated:
                // a node at x 10.7 with width 50 gives left 10 and right 60.
                val x = it.positionOnScreen.x.toInt()
                val y = it.positionOnScreen.y.toInt()
                val bounds = Rect(x, y, x + it.size.width, y + it.size.height)
                // The filter above only keeps nodes with a non-null windowId, so this assertion
                // holds as long as nothing clears the id between the two steps.
                Pair(bounds, it.windowId!!)
            }
            .toMutableList()
    }

    override fun collectViewHierarchy(display: Display): List<Pair<String, List<Map<String, Any>>>> {
        // Grab all nodes that are attached to the hierarchy, visible and have an associated WindowId
        val visibleNodes = trackedNodes.filter { node ->
            node.isAttached && node.targetState.isVisible() && node.windowId != null
        }.groupBy(RedactionOverlayNode::requireView)
            .mapValues { entry -> // Get all roots for the visible nodes
                entry.value
                    .mapNotNull { it.getRoot() }
                    .distinct()
            }
            .filter { entry -> // Filter nodes on same display
                entry.key.findDisplay()?.displayId == display.displayId
            }.flatMap { entry ->
                entry.value
            }

        // Returns before reading display metrics when this display has no visible Compose roots.
        if (visibleNodes.isEmpty()) return emptyList()

        val displayMetrics = DisplayScaling.getMetrics(display)
        val screenWidth = displayMetrics.widthPixels.toFloat()
        val screenHeight = displayMetrics.heightPixels.toFloat()

        // Produces one entry per root: the root comes first, then every SelectorModifierNode below
        // it in traversal order.
        return visibleNodes.map { root ->
            // Collect the node and all of its descendants
            val nodes = mutableListOf<Map<String, Any>>().apply {
                add(nodeAsMap(screenWidth, screenHeight, root))
                root.traverseDescendants("io.quarara.TRAVERSAL_SELECTOR_NODE_KEY") { node ->
                    if (node is SelectorModifierNode) {
                        add(nodeAsMap(screenWidth, screenHeight, node))
                    }

                    TraverseDescendantsAction.ContinueTraversal
                }
            }

            Pair(root.viewId.idAsHierarchyString(), nodes)
        }
    }

    override fun isRedactionFocused(): Boolean {
        // Whether any attached node that needs a redaction overlay is focused
        return trackedNodes.any { it.isFocused && it.needsRedactionOverlay() && it.isAttached }
    }

    /**
     * Returning early for unchanged indexes avoids writing the same state again and invalidating
     * every selector node.
     */
    override fun setRedactionIndexes(redacted: SelectorIndex?, unredacted: SelectorIndex?) {
        if (
            this.redactionSelectorIndex.value == redacted &&
            this.unredactionSelectorIndex.value == unredacted
        ) {
            // No change in selector indexes, nothing to do
            return
        }

        this.redactionSelectorIndex.value = redacted
        this.unredactionSelectorIndex.value = unredacted

        // Invalidate the selector state of all tracked SelectorModifierNodes
        for (node in trackedNodes.filterIsInstance<SelectorModifierNode>()) {
            node.invalidateSelectorsState()
        }
    }

    private fun View.findDisplay(): Display? {
        // Context.display is only available from API 30. Older versions fall back to the default
        // display of the WindowManager.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display
        } else {
            @Suppress("DEPRECATION")
            (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        }
    }

    private fun nodeAsMap(
        containerWidth: Float,
        containerHeight: Float,
        node: SelectorModifierNode
    ): Map<String, Any> {
        // Position and size are fractions of the display size: a node at x 540 on a 1080 pixel
        // wide display gets an x of 0.5.
        return mapOf(
            "id" to node.viewId.idAsHierarchyString(),
            "tagName" to (node.properties.tag ?: ""),
            "attributes" to unrestrictedAttributes(node.properties),
            "x" to (node.positionOnScreen.x / containerWidth),
            "y" to (node.positionOnScreen.y / containerHeight),
            "width" to (node.size.width / containerWidth),
            "height" to (node.size.height / containerHeight),
            "childNodes" to node.childIDs().map { it.idAsHierarchyString() }
        )
    }

    private fun Long.idAsHierarchyString() = "Compose_$this"

    private fun unrestrictedAttributes(nodeInfo: Selector.ViewProperties): Map<String, String> {
        // contentDescription is always removed from the exported attributes. A node without
        // attributes exports an empty map.
        val denyMap = setOf("contentDescription")

        return nodeInfo.attributes?.filterNot { entry ->
            entry.key in denyMap
        }.orEmpty()
    }
}
