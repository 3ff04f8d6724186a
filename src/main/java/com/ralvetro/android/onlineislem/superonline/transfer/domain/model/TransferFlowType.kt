/*
 * Lists the two transfer flows, MOVE and UAG, with no data attached.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model

enum class TransferFlowType {
    MOVE,
    UAG
}
