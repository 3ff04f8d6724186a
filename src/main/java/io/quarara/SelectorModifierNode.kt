/*
 * Decides, for a Compose modifier node, whether it draws a redaction overlay, and publishes its
 * selector tag and attributes as semantics. The selector outcome is computed lazily and cached in
 * stateViaSelectors. Computing it also registers the node with UnredactionStateManager: a redacted
 * result raises a counter, and an unredacted result adds the node to a set. Once any node is
 * unredacted, the overlay decision is left to the manager. invalidateSelectorsState drops the
 * cache and its registration before recomputing, and detaching clears all state.
 */
package io.quarara

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import java.util.concurrent.atomic.AtomicLong

internal class SelectorModifierNode protected constructor() :
    RedactionOverlayNode({}), SemanticsModifierNode, TraversableNode {

    companion object {
        private val globalViewIdCounter = AtomicLong(0)
    }

    override val traverseKey: String = TRAVERSAL_SELECTOR_NODE_KEY

    /**
     * A view id can be used to track the modifier node between recompositions and even drawing passes.
     */
    val viewId: Long
        get() {
            // The id comes from a counter shared by all nodes on first read and is kept until
            // detach. For example, the first node read gets 0 and the next gets 1; after onDetach
            // a later read takes a fresh number.
            return _viewId ?: globalViewIdCounter.getAndIncrement().also { _viewId = it }
        }

    var properties: Selector.ViewProperties = Selector.ViewProperties.EMPTY
        private set
    private var _viewId: Long? = null
    // Null means not yet computed; UNSPECIFIED is a cached result meaning neither index matched.
    private var stateViaSelectors: RedactionState? = null

    internal val isRedacted: Boolean
        get() {
            return isRedactedCounter > 0
        }

    // Raised by rememberRedactedNode and lowered by forgetRedactedNode, which never goes below
    // zero.
    internal var isRedactedCounter = 0

    override fun onAttach() {
        super.onAttach()
        // Reset before computing so the count reflects only registrations made since this attach.
        isRedactedCounter = 0
        calculateSelectors()
    }

    override fun onDetach() {
        super.onDetach()
        _viewId = null
        properties = Selector.ViewProperties.EMPTY
        isRedactedCounter = 0
        stateViaSelectors = null
        with(UnredactionStateManager) {
            forgetRedactedNode()
            forgetUnredactedNode()
        }
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        val selectorTag = properties.tag
        if (!selectorTag.isNullOrEmpty()) {
            this[SelectorTag] = selectorTag
        }
        val selectorAttributes = properties.attributes
        if (selectorAttributes != null) {
            val attributesTag = buildAttributesTag(selectorAttributes)
            if (attributesTag.isNotEmpty()) {
                this[SelectorAttributes] = attributesTag
            }
        }
    }

    override fun needsRedactionOverlay(): Boolean {
        // With no unredacted nodes, the node's own selector result decides. Otherwise the overlay
        // is drawn only where getRedactedBy returns this same node.
        return if (UnredactionStateManager.isUnredactionEmpty()) {
            calculateSelectors() == RedactionState.REDACTED
        } else {
            UnredactionStateManager.getRedactedBy(this) === this
        }
    }

    override fun performDraw(scope: ContentDrawScope) {
        // Computing before each draw lets a node register once indexes that were missing at attach
        // become available.
        calculateSelectors()
        super.performDraw(scope)
    }

    fun invalidateSelectorsState() {
        // Undoes the registration made for the cached result, so the manager's counter and set
        // agree with the recomputation.
        when (stateViaSelectors) {
            RedactionState.REDACTED -> {
                with(UnredactionStateManager) { forgetRedactedNode() }
            }

            RedactionState.UNREDACTED -> {
                with(UnredactionStateManager) { forgetUnredactedNode() }
            }

            else -> {}
        }
        stateViaSelectors = null
        calculateSelectors()
    }

    private fun calculateSelectors(): RedactionState? {
        val state = stateViaSelectors
        if (state != null) {
            return state
        }

        val redactionSelectorIndex = RedactionComposeImpl.redactionSelectorIndex.value
        val unredactionSelectorIndex = RedactionComposeImpl.unredactionSelectorIndex.value
        // Returns without caching while either index is missing, so a later call retries.
        if (redactionSelectorIndex == null) return null
        if (unredactionSelectorIndex == null) return null

        val parents = collectParentSelectors()
        // Unredaction is checked first, so a node matching both selectors counts as unredacted.
        return if (
            isSelectorMatching(
                properties,
                parents.map(SelectorModifierNode::properties),
                unredactionSelectorIndex
            )
        ) {
            with(UnredactionStateManager) { rememberUnredactedNode() }
            stateViaSelectors = RedactionState.UNREDACTED
            RedactionState.UNREDACTED
        } else if (
            isSelectorMatching(
                properties,
                parents.map(SelectorModifierNode::properties),
                redactionSelectorIndex
            )
        ) {
            with(UnredactionStateManager) { rememberRedactedNode() }
            stateViaSelectors = RedactionState.REDACTED
            RedactionState.REDACTED
        } else {
            stateViaSelectors = RedactionState.UNSPECIFIED
            RedactionState.UNSPECIFIED
        }
    }
}
