/*
 * Languages a user may prefer, each with an integer code from 0 to 7.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

enum class PreferredLanguageEnum(val value: Int) {
    TURKISH(0),
    GERMAN(1),
    ENGLISH(2),
    FRENCH(3),
    ITALIAN(4),
    ARABIC(5),
    KURDISH(6),
    RUSSIAN(7)
}
