/*
 * Keeps a mutable image URL, title and description, all null by default.
 */
package com.ralvetro.data.model.digitalsubscription

data class NfcScanErrorScreen(
    var imageURL: String? = null,
    var title: String? = null,
    var description: String? = null
)
