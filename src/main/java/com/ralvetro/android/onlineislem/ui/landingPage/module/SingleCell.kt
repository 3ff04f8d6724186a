/*
 * One module card: its title, image, link, grid span and pixel position, where an offset of (-1,
 * -1) means not yet placed.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.module

data class SingleCell(
    val size: CellSize = CellSize(0, 0),
    var offset: CellPos = CellPos(-1f, -1f),
    val title: String = "",
    val imageUrl: String = "",
    val imageActionLink: String = ""
)
