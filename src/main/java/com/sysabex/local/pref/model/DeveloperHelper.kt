/*
 * Enum with a single constant, COMPONENTS_PREVIEW, carrying no data.
 */
package com.sysabex.local.pref.model

enum class DeveloperHelper {
    COMPONENTS_PREVIEW
}
