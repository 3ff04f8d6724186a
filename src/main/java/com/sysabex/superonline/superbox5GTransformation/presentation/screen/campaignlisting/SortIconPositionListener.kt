/*
 * Stores the sort icon's vertical root position, less a fixed offset, into shared int state each
 * time it is called with the icon's coordinates.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

internal class SortIconPositionListener(
    private val sortIconBottomPx: MutableIntState
) : (LayoutCoordinates) -> Unit {
    /**
     * toInt truncates toward zero, so a root y of 300.7 becomes 300 and is stored as 255. Writing
     * the state recomposes its readers.
     */
    override fun invoke(coords: LayoutCoordinates) {
        // Root-relative Y of the sort icon, shifted up by 45 px.
        sortIconBottomPx.intValue = coords.positionInRoot().y.toInt() - 45
    }
}
