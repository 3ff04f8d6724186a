/*
 * Holds an optional network type number and info message, both null by default.
 */
package com.ralvetro.data.model.settings

data class DataSettingsDto(var networkType: Int? = null, var infoMessage: String? = null)
