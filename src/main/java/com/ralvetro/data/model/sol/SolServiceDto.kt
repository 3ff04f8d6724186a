/*
 * Mutable service entry: title, two descriptions, image URL and an active flag defaulting to
 * false.
 */
package com.ralvetro.data.model.sol

data class SolServiceDto(
    var title: String? = null,
    var desc1: String? = null,
    var desc2: String? = null,
    var imageUrl: String? = null,
    var isActive: Boolean = false
)
