/*
 * Declares a preferences DataStore on Context that is backed by one named file, and the delegate
 * gives one instance per process. If the file cannot be read, the handler logs the error and
 * returns empty preferences.
 */
package com.sysabex.local.pref

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "sysabex_settings_datastore",
    corruptionHandler = ReplaceFileCorruptionHandler {
        val message = "DataStore corrupted, resetting to empty preferences"
        TLogger.e(message, it)
        FCrashlytics.logException(message, it)
        // DataStore writes this empty value over the corrupt file, so all saved settings are lost
        // instead of reads failing.
        emptyPreferences()
    }
)
