/*
 * Gold membership activation response with an optional title and two optional buttons; @Parcelize
 * writes only these constructor properties, not inherited fields.
 */
package com.ralvetro.data.model.response.loyalty.goldmembership

import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoldMembershipActivateResponseDto(
    val title: String? = null,
    val confirmButton: ButtonDto? = null,
    val seeGiftDetailButton: ButtonDto? = null
) : Parcelable, BaseResponseDto()
