/*
 * Two languages, each with a code and a display name.
 */
package com.sysabex.local.pref.model

import java.util.HashMap

enum class Language private constructor(val code: String, val language: String) {

    TURKISH("TR", "TÜRKÇE"),
    ENGLISH("EN", "ENGLISH");

    /**
     * Matching is exact and case-sensitive: get("EN") gives ENGLISH, while "en" or any unknown key
     * falls back to TURKISH.
     */
    fun get(searchKey: String): Language {
        return lookup[searchKey] ?: TURKISH
    }

    companion object {
        private val lookup = HashMap<String, Language>()

        init {
            for (lang in Language.values()) {
                lookup[lang.code] = lang
            }
        }
    }

}
