package io.quarara

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.traverseAncestors

internal const val TRAVERSAL_SELECTOR_NODE_KEY = "io.quarara.TRAVERSAL_SELECTOR_NODE_KEY"

/**
 * Returns a set of all parents of this node, not including the node itself.
 */
internal fun Modifier.Node.allParents(): Set<SelectorModifierNode> = buildSet {
    // Ancestor traversal is only done on attached nodes; a detached node reports no parents.
    if (!this@allParents.isAttached) return@buildSet
    this@allParents.traverseAncestors(TRAVERSAL_SELECTOR_NODE_KEY) { parent ->
        if (parent is SelectorModifierNode) {
            add(parent)
        }
        // Returning true keeps walking to the root so every selector ancestor is collected.
        return@traverseAncestors true
    }
}

/**
 * Returns a reversed list of subtree for this node until [upTo] is reached.
 */
internal fun SelectorModifierNode.getSubtreeUpTo(
    upTo: Modifier.Node
): List<SelectorModifierNode> = buildList {
    add(this@getSubtreeUpTo)
    // When the node is the boundary itself, the list holds only that node.
    if (this@getSubtreeUpTo == upTo) return@buildList
    if (!this@getSubtreeUpTo.isAttached) return@buildList
    this@getSubtreeUpTo.traverseAncestors(TRAVERSAL_SELECTOR_NODE_KEY) { parent ->
        if (parent is SelectorModifierNode) {
            add(parent)
        }
        // The boundary is added before the walk stops, so the list ends with upTo whenever it is
        // an ancestor, e.g. [node, parent, upTo].
        return@traverseAncestors parent != upTo
    }
}

/**
 * Returns the closest matching predecessor of this node using [predicate]. If there is no such
 * node, returns `null`. If [predicate] is true for more than one node, the predecessor with the
 * closest distance is returned.
 */
internal fun SelectorModifierNode.getClosestMatching(
    predicate: (SelectorModifierNode) -> Boolean
): SelectorModifierNode? =
    if (predicate(this)) this else getClosestParentMatching(predicate)

/**
 * Returns the closest matching parent of this node using [predicate]. If there is no such
 * node, returns `null`. If [predicate] is true for more than one node, the predecessor with the
 * closest distance is returned.
 */
private fun Modifier.Node.getClosestParentMatching(
    predicate: (SelectorModifierNode) -> Boolean
): SelectorModifierNode? {
    var ref: SelectorModifierNode? = null
    if (!isAttached) return ref
    traverseAncestors(TRAVERSAL_SELECTOR_NODE_KEY) { parent ->
        if (parent is SelectorModifierNode && predicate(parent)) {
            ref = parent
            // Returning false stops at the first match, so the nearest ancestor wins.
            return@traverseAncestors false
        }
        return@traverseAncestors true
    }
    return ref
}

/**
 * Returns the closest parent of this node.
 */
internal fun Modifier.Node.getClosestParent(): SelectorModifierNode? {
    var ref: SelectorModifierNode? = null
    if (!isAttached) return ref
    traverseAncestors(TRAVERSAL_SELECTOR_NODE_KEY) { parent ->
        if (parent is SelectorModifierNode) {
            ref = parent
            // Only the first selector ancestor matters, so traversal stops right away.
            return@traverseAncestors false
        }
        return@traverseAncestors true
    }
    return ref
}
