package com.ralvetro.android.onlineislem.ui.landingPage.module

/**
 * Top-left position of a module cell in pixels; (-1, -1) marks a cell not yet placed.
 */
data class CellPos(
    val x: Float,
    val y: Float
)
