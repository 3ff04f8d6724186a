package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.model

import android.os.Build

/**
 * The device model shown on the app info screen: the maker and the model, the maker left out when
 * the model already starts with it (e.g. "samsung SM-G991B", "Pixel 8").
 */
val deviceName: String
    get() = if (Build.MODEL.startsWith(Build.MANUFACTURER, ignoreCase = true)) Build.MODEL
    else "${Build.MANUFACTURER} ${Build.MODEL}"
