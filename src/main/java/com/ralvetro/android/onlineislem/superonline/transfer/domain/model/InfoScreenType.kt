/*
 * Lists ten kinds of info screen as plain constants, with no data attached.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model

enum class InfoScreenType {
    MOVETURKCELL,
    MOVETTKOM,
    MOVEBOTH,
    SWITCH_PLAN,
    WITHSETUP,
    RESULT,
    UAGRESULT,
    UAGSUCCESS,
    UAGAPPROVE,
    ERROR
}
