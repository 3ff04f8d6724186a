/*
 * Supports matching Compose nodes against selectors. Semantics keys carry a tag and an attribute
 * string. Tree walks over nodes that share one traversal key collect a node's ancestor and child
 * selector nodes. The final check narrows candidates through a SelectorIndex before running each
 * full match against the node and its parents.
 */
package io.quarara

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * On merge the parent's value is kept and the child's value is dropped.
 */
internal val SelectorTag = SemanticsPropertyKey<String>(
    name = "QuararaSelectorTag",
    mergePolicy = { parentValue, _ -> parentValue }
)

internal val SelectorAttributes = SemanticsPropertyKey<String>(
    name = "QuararaSelectorAttributes",
    mergePolicy = { parentValue, _ -> parentValue }
)

internal fun buildAttributesTag(input: Map<String, String?>): String {
    // Null values are skipped, so {a=1, b=null} gives [ "a": "1" ], and an empty or all-null map
    // gives an empty string.
    val res = input.mapNotNull { (key, value) ->
        value?.let { "\"$key\": \"${value}\"" }
    }
    return if (res.isNotEmpty()) {
        res.joinToString(", ", "[ ", " ]")
    } else {
        ""
    }
}

internal fun SelectorModifierNode.childIDs(): List<ViewId> {
    val result = mutableListOf<ViewId>()

    this.traverseDescendants("io.quarara.TRAVERSAL_SELECTOR_NODE_KEY") { n ->
        if (n is SelectorModifierNode) {
            result.add(n.viewId)
        }
        // Skipping each subtree keeps only the nearest selector descendants, not selectors nested
        // inside them.
        TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    }
    return result
}

internal fun Modifier.Node.getRoot(): SelectorModifierNode? {
    var ancestor: SelectorModifierNode? = null
    if (this.isAttached) {
        this.traverseAncestors("io.quarara.TRAVERSAL_SELECTOR_NODE_KEY") { n ->
            if (n is SelectorModifierNode) {
                // The walk keeps overwriting this value, so the last match on the way up, the
                // outermost selector ancestor, is returned.
                ancestor = n
            }
            true
        }
    }
    // With no selector ancestor, an attached selector node is its own root.
    return ancestor ?: if (this is SelectorModifierNode && this.isAttached) {
        this
    } else {
        null
    }
}

internal fun SelectorModifierNode.collectParentSelectors(): List<SelectorModifierNode> {
    val parentsList = mutableListOf<SelectorModifierNode>()
    this.traverseAncestors(this.traverseKey) {
        if (it is SelectorModifierNode) {
            // Inserting at the front orders the list from the outermost parent down to the nearest
            // one.
            parentsList.add(0, it)
        }
        true
    }
    return parentsList
}

internal fun isSelectorMatching(
    properties: Selector.ViewProperties,
    parents: List<Selector.ViewProperties>,
    redactionSelectorIndex: SelectorIndex
): Boolean {
    val matches = redactionSelectorIndex.possibleMatches(properties.tag, properties.attributes)
    return matches.any { selector -> selector.matches(properties, parents) }
}
