package com.ralvetro.core.util.prefs

import android.util.SparseArray
import com.ralvetro.android.onlineislem.widget.WidgetProvider
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import java.util.Date

/**
 * The home-screen widget's own state, kept for the life of the process: when its balance was last
 * refreshed and which screen each widget key last showed. The language is the app's current one.
 */
object Prefs {

    private const val WIDGET_SCREEN_KEY = 0

    private var lastWidgetRefreshTime: Date? = null

    private val widgetScreens = SparseArray<WidgetProvider.ScreenType>()

    /** Null until the widget's first successful refresh. */
    fun getLastWidgetRefreshTime(): Date? = lastWidgetRefreshTime

    fun setLastWidgetRefreshTime(date: Date?) {
        lastWidgetRefreshTime = date
    }

    fun getWidgetScreens(): SparseArray<WidgetProvider.ScreenType> = widgetScreens

    /** All placed instances of the widget show the same screen, so they share one key. */
    fun getWidgetScreenKey(): Int = WIDGET_SCREEN_KEY

    fun getLanguage(): Language = PrefVariables.currentLanguage
}
