/*
 * Pairs one balance group with its balances in a single parcelable object; neither field may be
 * null.
 */
package com.ralvetro.data.model.payment

import android.os.Parcelable
import com.ralvetro.data.model.balance.BalanceDtoV3
import com.ralvetro.data.model.balance.BalanceGroup
import kotlinx.parcelize.Parcelize

@Parcelize
data class BalanceGroupWithBalances(
        var group: BalanceGroup,
        var balanceList: ArrayList<BalanceDtoV3>
) : Parcelable
