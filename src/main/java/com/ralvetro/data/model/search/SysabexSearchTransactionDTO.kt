/*
 * Pairs an optional header string with an optional list of search cards.
 */
package com.ralvetro.data.model.search

data class SysabexSearchTransactionDTO (
    var header: String? = null,
    var itemList: List<SysabexSearchCardItemDTO>? = null
)
