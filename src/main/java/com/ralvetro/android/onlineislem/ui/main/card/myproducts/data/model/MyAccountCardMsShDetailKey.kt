/*
 * Pairs a masterSwitch string with a mutable list of CardItem entries.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model

data class MyAccountCardMsShDetailKey(
    val masterSwitch: String,
    val cards: MutableList<CardItem>
)
