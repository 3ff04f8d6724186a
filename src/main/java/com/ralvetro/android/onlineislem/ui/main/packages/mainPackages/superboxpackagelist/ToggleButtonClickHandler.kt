/*
 * Handles a tap on a toggle tab by sending the GA4 toggle-click event for the tapped index first,
 * then passing that index to the selection setter.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

import com.ralvetro.android.onlineislem.R

class ToggleButtonClickHandler(
    private val sendGA4EventForToggleButtonClick: (Int, Int) -> Unit,
    private val setToggleSelectedIndex: (Int) -> Unit,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        sendGA4EventForToggleButtonClick(R.string.ga_event_name_superboxpaketal_size_ozel_tab_click, index)
        setToggleSelectedIndex(index)
    }
}
