package io.quarara

internal object UnredactionStateManager {
    /**
     * Nodes whose own selectors marked them unredacted.
     */
    private val unredactedNodes = mutableSetOf<SelectorModifierNode>()
    /**
     * Those unredacted nodes plus every ancestor, so one set lookup tells whether a node sits on a
     * path to an unredacted node.
     */
    private val unredactedProjection = mutableSetOf<SelectorModifierNode>()

    fun isUnredactionEmpty() = unredactedNodes.isEmpty()

    fun SelectorModifierNode.rememberUnredactedNode() {
        // Rebuilt only when the set actually changes, so repeated calls for the same node cost
        // nothing.
        if (unredactedNodes.add(this)) {
            recalculateUnredaction()
        }
    }

    fun SelectorModifierNode.forgetUnredactedNode() {
        if (unredactedNodes.remove(this)) {
            recalculateUnredaction()
        }
    }

    private fun recalculateUnredaction() {
        unredactedProjection.clear()
        for (node in unredactedNodes) {

            // detached node should not be considered as unredacted
            if (!node.isAttached) continue

            // the node itself is unredacted
            unredactedProjection += node

            // all parents of the node are marked as unredacted as well - this allows to know if
            // a node is unredacted by just calling a single isUnredacted() function.
            unredactedProjection += node.allParents()
        }
    }

    private fun SelectorModifierNode.isUnredacted() = this in unredactedProjection
    private fun SelectorModifierNode.isUnredactedExplicitly() = this in unredactedNodes

    fun SelectorModifierNode.rememberRedactedNode() {
        isRedactedCounter++
    }

    fun SelectorModifierNode.forgetRedactedNode() {
        if (isRedactedCounter > 0) {
            // Never drops below zero, so an extra forget after a detach reset is harmless.
            isRedactedCounter--
        }
    }

    /**
     * Returns the closest parent that has redaction. It could be the node itself if it is redacted.
     * Returns `null` if an explicitly unredacted node is closer than any redacted one.
     * Parents are traversed from right to left - from end of hierarchy to the root.
     */
    private fun getProjectedRedaction(node: SelectorModifierNode): SelectorModifierNode? {
        val redactedParent = node.getClosestMatching {
            // Stops at the nearest node that is either redacted or explicitly unredacted;
            // whichever comes first wins.
            it.isRedacted || it.isUnredactedExplicitly()
        } ?: return null
        if (!redactedParent.isRedacted) return null
        return redactedParent
    }

    /**
     * Returns the opposite parent that was closest to the unredacted nodes tree, i.e. its parent
     * is in unredacted targeted branch and the farthest node from it that still will cause node
     * to be unredacted.
     *
     * The algorithm will traverse from the node up in the hierarchy to its parents collecting
     * subtree of the node until it either reaches the end of the hierarchy or there the previous
     * node is an unredacted node or its parent is an unredacted node and the current node isn't.
     *
     * It is made so in cases where there are multiple unredaction nodes in one hierarchy to
     * calculate when the projection must pass to the next node when moving from one unredacted node
     * to the next.
     *
     */
    internal fun getRedactedBy(node: SelectorModifierNode): SelectorModifierNode? {
        // Nodes on a path to an unredacted node are never overlaid themselves, otherwise the
        // overlay would cover the unredacted content.
        if (node.isUnredacted()) return null

        val projectedRedaction = getProjectedRedaction(node) ?: return null
        val subtree = node.getSubtreeUpTo(projectedRedaction)

        // search for the node where the current subtree must stop
        val closestToUnredacted = subtree.firstOrNull {
            val parent = it.getClosestParent()
            parent != null && parent.isUnredacted()
        } ?: projectedRedaction

        return closestToUnredacted
    }
}
