package com.sysabex.superonline.superbox5GTransformation.presentation.shared

/**
 * Represents the filters that the user has selected.
 */
data class SelectedFilters(
    val priceRanges: List<Pair<Double, Double>> = emptyList(),
    val internetAmountRanges: List<Pair<Double, Double>> = emptyList(),
    val packageGroups: List<String> = emptyList(),
    val contractTypes: List<String> = emptyList()
) {
    /**
     * Checks whether no filters are selected
     */
    fun isEmpty(): Boolean {
        // Only when all four lists are empty does this count as no filter; any single non-empty
        // list makes it false.
        return priceRanges.isEmpty() &&
                internetAmountRanges.isEmpty() &&
                packageGroups.isEmpty() &&
                contractTypes.isEmpty()
    }
}
