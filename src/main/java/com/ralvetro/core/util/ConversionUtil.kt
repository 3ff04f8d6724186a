/*
 * Lowercases and then parses, so only "true" gives true. The default is used only on a throw.
 */
package com.ralvetro.core.util

import com.ralvetro.core.extension.lowerCaseEnglish

fun String.toBooleanSafely(defaultValue: Boolean): Boolean {
        return runCatching {
            this.lowerCaseEnglish().toBoolean()
        }.getOrDefault(defaultValue)
}
