package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

/**
 * Forwards a click on the card at [index] to [onCardClicked].
 */
internal class CardClickAction(
    private val onCardClicked: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {

    /**
     * The index is fixed at construction, so the callback always reports the card this action was
     * built for.
     */
    override fun invoke() {
        onCardClicked(index)
    }
}
