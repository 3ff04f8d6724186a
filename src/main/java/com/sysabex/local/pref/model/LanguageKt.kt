/*
 * Maps a Language to a Locale: ENGLISH gives Locale.ENGLISH, and any other value gives tr-TR.
 */
@file:JvmName("LanguageKt")

package com.sysabex.local.pref.model

import java.util.Locale

fun Language.locale() = when (this) {
    Language.ENGLISH -> Locale.ENGLISH
    else -> Locale("tr", "TR")
}
