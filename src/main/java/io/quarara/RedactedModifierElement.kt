/*
 * Describes the redacted modifier to Compose: it creates a RedactedModifierNode with the given
 * callback and, on update, hands the current callback to the existing node.
 */
package io.quarara

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class RedactedModifierElement(
    private val onAttached: (RedactionOverlayNode) -> Unit
) : ModifierNodeElement<RedactedModifierNode>() {

    override fun create(): RedactedModifierNode = RedactedModifierNode(onAttached)

    override fun update(node: RedactedModifierNode) {
        node.update(onAttached)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "quararaRedactedModifierNode"
    }

    /**
     * Equality and the hash rest only on the callback, so a different callback instance makes
     * Compose run update on the existing node.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedactedModifierElement) return false

        if (onAttached != other.onAttached) return false

        return true
    }

    override fun hashCode(): Int {
        return onAttached.hashCode()
    }

    override fun toString(): String {
        return "RedactedModifierElement(onAttached=$onAttached)"
    }
}
