/*
 * Parcelable gold membership detail response grouping status, task progress, gift summary and a
 * congratulations popup, all optional, beside a membership flag.
 */
package com.ralvetro.data.model.response.loyalty.goldmembership

import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.loyalty.goldmembership.GoldMemberMyGiftSummaryResponse
import com.ralvetro.data.model.loyalty.goldmembership.GoldMemberTaskDetail
import com.ralvetro.data.model.loyalty.goldmembership.GoldMembershipCongratulationsPopUpDto
import com.ralvetro.data.model.loyalty.goldmembership.MainCartStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoldMembershipDetailResponseDto(
    val status: MainCartStatus? = null,
    val goldMemberStatus: Boolean = false,
    val taskDetail: GoldMemberTaskDetail? = null,
    val myGiftSummary: GoldMemberMyGiftSummaryResponse? = null,
    val congratulationsPopupDto: GoldMembershipCongratulationsPopUpDto? = null,
) : Parcelable, BaseResponseDto()
