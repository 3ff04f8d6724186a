package com.ralvetro.core

/**
 * The app's modes (SYSABEX, SOL, PASSAGE and the toggle-bar services) and the tabs of each mode's
 * bottom navigation. `mustLogin` marks the screens that only a signed-in user may open.
 */
enum class MainScreen(val mustLogin: Boolean = false) {
    NONE,
    SYSABEX,
    SOL(mustLogin = true),
    PASSAGE,
    TVPLUS,
    PAYCELL,
    MYACCOUNT(mustLogin = true),
    TCELLPACKAGES,
    TCELLSETTINGS,
    GIFTBOX(mustLogin = true),
    DISCOVER,
    SOLMYACCOUNT(mustLogin = true),
    SOLPACKAGES(mustLogin = true),
    SOLSETTINGS(mustLogin = true),
    SOLADDITIONALPRODUCTS(mustLogin = true),
    SOLSUPPORT(mustLogin = true),
    PASSAGEHOME,
    PASSAGECATEGORIES,
    PASSAGEFAVORITE,
    PASSAGEBASKET(mustLogin = true),
    PASSAGEORDER(mustLogin = true),
    PASSAGEOPPORTUNITIES;

    companion object {
        /** The screen named by [name] (a toggle item's module type, an upper-cased deep link value), or NONE. */
        fun getMainScreen(name: String?): MainScreen =
            entries.firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) } ?: NONE

        /** The screen of a deep link's host or `tab` value; null when it names none. */
        fun getMainScreenFromTabName(tabName: String): MainScreen? =
            entries.firstOrNull { it.name.equals(tabName.trim(), ignoreCase = true) }

        /** The mode stored as the last toggle item; SOL only for a user with a SOL account, else SYSABEX. */
        fun getLastToggleMainScreen(lastToggleItem: String?, isSolAccount: Boolean): MainScreen =
            when (getMainScreen(lastToggleItem)) {
                SOL -> if (isSolAccount) SOL else SYSABEX
                NONE -> SYSABEX
                else -> getMainScreen(lastToggleItem)
            }
    }
}
