package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

/**
 * Click action of a demand reason row: reports the row index to [onItemSelected]
 */
private class DemandReasonClickAction(
    private val onItemSelected: (Int) -> Unit,
    private val index: Int){

    /**
     * The index is captured at construction, so the callback always gets the row this action was
     * built for.
     */
    operator fun invoke() = onItemSelected(index)

}
