/*
 * Pairs a start and end position with the HighlightSpec for that span, and compares specs by
 * value.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.text

class RangeSpec(val start: Int, val end: Int, val highlight: HighlightSpec) {
    /**
     * Two specs are equal only when start, end and highlight all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeSpec) return false

        if (start != other.start) return false
        if (end != other.end) return false
        if (highlight != other.highlight) return false

        return true
    }

    /**
     * Combines the same three fields with factor 31, so equal specs hash equally.
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + highlight.hashCode()
        return result
    }

    override fun toString(): String {
        return "RangeSpec(start=$start, end=$end, highlight=$highlight)"
    }
}
