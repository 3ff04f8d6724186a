/*
 * Holds one transfer request entry: optional string pairs, the order id, completion and cancel
 * flags, the status as a raw nullable string, and the new bundle name.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestlist

data class TransferRequestItem(
    val titleValueList: List<Pair<String, String>>?,
    val orderAutoId: Long,
    val isCompleted: Boolean,
    val isCancelable: Boolean,
    val orderStatus: String?,
    val newBundleOfferName: String
)
