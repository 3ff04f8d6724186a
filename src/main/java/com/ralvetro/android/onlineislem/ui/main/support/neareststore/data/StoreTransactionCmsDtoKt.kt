/*
 * Converts store transaction entries into a card group, one TransactionCardDTO per entry in the
 * same order. The group gets a fixed type and a header title read from CMS. JvmName fixes the
 * facade class name for Java callers.
 */
@file:JvmName("StoreTransactionCmsDtoKt")

package com.ralvetro.android.onlineislem.ui.main.support.neareststore.data

import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.data.model.card.TransactionCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.sysabex.local.cms.model.PageManager

fun StoreTransactionCmsDto.mapToTransactionCardDto(): CardListGroupDTO {
    return CardListGroupDTO().apply {
        // An empty storeTransactions list yields an empty card list, but the type and header are
        // still set.
        cardList = storeTransactions.map { currentItem ->
            TransactionCardDTO(
                currentItem.transactionTitle,
                currentItem.imageUrl,
                currentItem.deeplink
            )
        }
        cardGroupType = "OTHER_TRANSACTION_CARD"
        headerTitle = ConstantsForPayment.cmsHelper.getCmsValueAsString(
            PageManager.NativeSupportPageManager,
            "native.storefinder.store.transactions"
        )
    }
}
