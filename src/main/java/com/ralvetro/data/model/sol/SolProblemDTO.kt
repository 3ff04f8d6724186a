/*
 * Problem data holder; id defaults to 0 and the text fields default to null.
 */
package com.ralvetro.data.model.sol

data class SolProblemDTO (
    var id : Long= 0,
    var name:String? = null,
    var desc:String? = null,
    var workflowName:String? = null,
)
