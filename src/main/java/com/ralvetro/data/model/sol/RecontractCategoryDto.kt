/*
 * Nullable text fields for one recontract category, all defaulting to null.
 */
package com.ralvetro.data.model.sol

data class RecontractCategoryDto(
    var categoryLabel: String? = null,
    var productGroupCode: String? = null,
    var dropdownLabel: String? = null,
    var chooseText: String? = null
)
