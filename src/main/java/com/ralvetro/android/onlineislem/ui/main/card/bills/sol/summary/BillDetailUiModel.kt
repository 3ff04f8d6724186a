/*
 * Parcelable bill detail line whose subDetails hold nested lines of the same type, forming a tree;
 * every field is nullable and defaults to null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary

import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillDetailUiModel(
    val amount: String? = null,
    val description: String? = null,
    val subDetails: List<BillDetailUiModel>? = null,
    val serviceDetailButton: ButtonDto? = null,
    val packExceedingFlag: Boolean? = null,
    val extraPackFlag: Boolean? = null
) : Parcelable
