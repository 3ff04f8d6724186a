/*
 * Holds one tab theme: its colours, search bar background, menu, navigation graph, and a map from
 * menu item ids to text keys. From two of those colours it builds a colour list that changes with
 * the checked state.
 */
package com.ralvetro.android.onlineislem.ui.main.passage

import android.content.res.ColorStateList

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.NavigationRes

/**
 * colorStates is built in the class body, outside the constructor. So equals, hashCode and copy
 * ignore it, and copy() builds it again from the copied colours.
 */
data class DoTheme(
    @ColorInt val activeTextColor: Int,
    @ColorInt val activeColor: Int,
    @ColorInt val disableColor: Int,
    @ColorInt val statusBarColor: Int,
    @DrawableRes val searchBarBg: Int,
    @MenuRes val navMenuId: Int,
    @NavigationRes val navGraphId: Int,
    val navMenuItems: Map<Int, String>
) {
    // Unchecked items use disableColor, checked items use activeTextColor.
    var colorStates = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        ),
        intArrayOf(
            disableColor,
            activeTextColor
        )
    )
}
