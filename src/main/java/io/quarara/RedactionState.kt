/*
 * Lists the three outcomes of matching a node against selectors.
 */
package io.quarara

internal enum class RedactionState {
    UNSPECIFIED, REDACTED, UNREDACTED
}
