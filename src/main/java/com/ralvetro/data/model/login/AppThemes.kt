/*
 * Wraps a nullable list of AppTheme entries; null differs from an empty list.
 */
package com.ralvetro.data.model.login

data class AppThemes (
    val appThemeDetails: List<AppTheme>? = null
)
