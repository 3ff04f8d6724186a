/*
 * Mutable holder for a bundled contract id, remaining-day text and title, all nullable and
 * defaulting to null.
 */
package com.ralvetro.data.model.sol

data class SolProductServiceDto (

    var bundledContractId: String? = null,

    var remainingDay: String? = null,

    var title: String? = null
)
