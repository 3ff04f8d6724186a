/*
 * Holds three fixed tab themes, passage, sysabex and sol, and each one pairs resolved colours with
 * a menu, a navigation graph, a search background and a map of item titles. Colours are read
 * through the application context when the object is first used. HesabimApplication.instance must
 * already be set by then.
 */
package com.ralvetro.android.onlineislem.ui.main.passage

import androidx.core.content.ContextCompat

import com.ralvetro.android.onlineislem.R
import com.sysabex.base.HesabimApplication

/**
 * The object is set up only once, on first access. The colour ints it resolves keep their values
 * even if the configuration changes later.
 */
object ThemeObjects {
    /**
     * Maps each passage menu item id to the key of its title. The basket entry uses the same key
     * that PassageFragmentBasket reads for its screen name.
     */
    private val passageNavMenuItems: Map<Int, String> = mapOf(
        R.id.navigation_passage_home to "tabbar.pasaj.item1.title",
        R.id.navigation_passage_category to "tabbar.pasaj.item2.title",
        R.id.navigation_passage_favorite to "tabbar.pasaj.new.item3.title",
        R.id.navigation_passage_basket to "tabbar.pasaj.new.item4.title",
        R.id.navigation_passage_order to "tabbar.pasaj.new.item5.title",
        R.id.navigation_passage_opportunities to "tabbar.pasaj.item5.ops.title"
    )

    /**
     * Has five entries, one fewer than the passage map. Its keys use the tcell prefix.
     */
    private val sysabexNavMenuItems: Map<Int, String> = mapOf(
        R.id.navigation_sysabex_home to "tabbar.tcell.item1.title",
        R.id.navigation_sysabex_package to "tabbar.tcell.item2.title",
        R.id.navigation_sysabex_operation to "tabbar.tcell.item3.title",
        R.id.navigation_sysabex_gift_box to "tabbar.tcell.item4.gifts.title",
        R.id.navigation_sysabex_discover to "tabbar.tcell.item6.title"
    )

    /**
     * Also has five entries, and each key follows the pattern tabbar.sol.itemN.title.
     */
    private val solNavMenuItems: Map<Int, String> = mapOf(
        R.id.navigation_sol_home to "tabbar.sol.item1.title",
        R.id.navigation_sol_package to "tabbar.sol.item2.title",
        R.id.navigation_sol_operation to "tabbar.sol.item3.title",
        R.id.navigation_sol_additional_products to "tabbar.sol.item4.title",
        R.id.navigation_sol_support to "tabbar.sol.item5.title"
    )

    /**
     * This is the only theme whose active text colour differs from its active colour, and the only
     * one that uses gray600 for unchecked items.
     */
    val passageTheme = DoTheme(
        activeTextColor = ContextCompat.getColor(HesabimApplication.instance.applicationContext, R.color.c_002e5f),
        activeColor = ContextCompat.getColor(HesabimApplication.instance.applicationContext, R.color.c_eeb116),
        disableColor = ContextCompat.getColor(HesabimApplication.instance.applicationContext, R.color.gray600),
        statusBarColor = ContextCompat.getColor(HesabimApplication.instance.applicationContext, R.color.c_e5b341),
        searchBarBg = R.drawable.bg_search_passage,
        navMenuId = R.menu.menu_nav_passage,
        navGraphId = R.navigation.navigation_passage,
        navMenuItems = passageNavMenuItems
    )

    /**
     * Here active text colour and active colour are the same, so checked items and the active
     * accent look alike.
     */
    val sysabexTheme = DoTheme(
        activeTextColor = ContextCompat.getColor(HesabimApplication.instance.applicationContext, R.color.c_2855ac),
        activeColor = ContextCompat.getColor(HesabimApplication.instance.applicationContext, R.color.c_2855ac),
        disableColor = ContextCompat.getColor(HesabimApplication.instance.applicationContext, R.color.gray500),
        statusBarColor = ContextCompat.getColor(HesabimApplication.instance.applicationContext, R.color.c_3354a6),
        searchBarBg = R.drawable.bg_search_sysabex,
        navMenuId = R.menu.menu_nav_sysabex,
        navGraphId = R.navigation.navigation_sysabex,
        navMenuItems = sysabexNavMenuItems
    )

    /**
     * Same layout as sysabex, with unchecked items in gray500 and one colour for both active
     * fields.
     */
    val solTheme = DoTheme(
        activeTextColor = ContextCompat.getColor(HesabimApplication.instance.applicationContext, R.color.c_3fb0e8),
        activeColor = ContextCompat.getColor(HesabimApplication.instance.applicationContext, R.color.c_3fb0e8),
        disableColor = ContextCompat.getColor(HesabimApplication.instance.applicationContext, R.color.gray500),
        statusBarColor = ContextCompat.getColor(HesabimApplication.instance.applicationContext, R.color.c_009ed8),
        searchBarBg = R.drawable.bg_search_sol,
        navMenuId = R.menu.menu_nav_sol,
        navGraphId = R.navigation.navigation_sol,
        navMenuItems = solNavMenuItems
    )
}
