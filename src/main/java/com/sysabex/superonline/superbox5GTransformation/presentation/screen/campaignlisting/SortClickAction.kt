/*
 * Turns a sort-button click into onClickSort(true). It never passes false.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

internal class SortClickAction(
    private val onClickSort: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickSort(true)
    }
}
