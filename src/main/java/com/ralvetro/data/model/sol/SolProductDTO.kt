/*
 * Product data holder carrying a nullable mutable list of problems and an optional popup, all
 * defaulting to null.
 */
package com.ralvetro.data.model.sol

import com.ralvetro.core.model.BasePopupDTO

data class SolProductDTO (
    var id:String? = null,
    var name:String? = null,
    var problemList : MutableList<SolProblemDTO>? = null,
    var popUpDto : BasePopupDTO? = null
)
