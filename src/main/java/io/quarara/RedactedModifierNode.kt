/*
 * Registers the node with UnredactionStateManager through its closest parent on attach and removes
 * it on detach, and uses that parent's state to decide whether an overlay is drawn.
 */
package io.quarara

internal class RedactedModifierNode(
    onAttached: (RedactionOverlayNode) -> Unit
) : RedactionOverlayNode(onAttached) {

    override fun onAttach() {
        super.onAttach()

        getClosestParent()?.let { sibling ->
            with(UnredactionStateManager) { sibling.rememberRedactedNode() }
        }
    }

    override fun onDetach() {
        super.onDetach()

        getClosestParent()?.let { sibling ->
            with(UnredactionStateManager) { sibling.forgetRedactedNode() }
        }
    }

    override fun needsRedactionOverlay(): Boolean {
        if (UnredactionStateManager.isUnredactionEmpty()) return true

        val closestParent = getClosestParent() ?: return true
        val redactedBy = UnredactionStateManager.getRedactedBy(closestParent)

        // An overlay is needed only when the manager names the closest parent itself, by identity,
        // as the redacting node.
        return redactedBy === closestParent
    }
}
