package com.sysabex.local.pref

import com.sysabex.local.pref.model.Language

/**
 * Process-wide mutable state; it resets to TURKISH on every process start unless it is set again.
 */
object PrefVariables {
    var currentLanguage: Language = Language.TURKISH

    /** The accessor form that the app's callers use (`PrefVariables.getCurrentLanguage()`). */
    @JvmName("currentLanguageOf")
    fun getCurrentLanguage(): Language = currentLanguage
}
