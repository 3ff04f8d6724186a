/*
 * Three switch directions; each value repeats its name and is a reassignable var.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model

enum class SwitchType(var value: String) {

    PRE_TO_POST("PRE_TO_POST"),
    PRE_TO_HYBRID("PRE_TO_HYBRID"),
    HYBRID_TO_POST("HYBRID_TO_POST")

}
