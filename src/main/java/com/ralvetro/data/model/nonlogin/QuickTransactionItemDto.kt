/*
 * Holds the fields of one quick-transaction entry. Every field is nullable and defaults to null,
 * so a no-argument constructor exists.
 */
package com.ralvetro.data.model.nonlogin

data class QuickTransactionItemDto(
    var id: String? = null,
    var backgroundColorMax: String? = null,
    var backgroundColorMin: String? = null,
    var iconImageURL: String? = null,
    var minAndroidVersion: String? = null,
    var minIosVersion: String? = null,
    var title: String? = null,
    var titleEn: String? = null,
    var url: String? = null,
    var itemOrder: Int? = null
)
