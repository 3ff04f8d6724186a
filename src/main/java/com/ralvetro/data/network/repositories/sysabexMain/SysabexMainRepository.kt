/*
 * Declares the main package operations: package card, popular, postpaid, corporate additional,
 * switch and top-up lists plus an offer log call, each delivered as a Flow of ResponseState; the
 * modem-change check alone is a suspend call returning Result of MSResult.
 */
package com.ralvetro.data.network.repositories.sysabexMain

import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto
import com.ralvetro.data.model.request.CorporateAdditionalListRequestDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.model.response.SysabexPackageMarsLogResponseDto
import com.ralvetro.data.model.response.SysabexPackageResponseDto
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.ResponseState

import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface SysabexMainRepository {
    fun getPackageCard(): Flow<ResponseState<SysabexPackageResponseDto>>
    /**
     * Uses the same BasePostpaidListDto payload as the postpaid and corporate additional lists.
     */
    fun getPopularProducts(isAddOnPackage:Boolean): Flow<ResponseState<BasePostpaidListDto>>
    fun getPostpaidPackages(
        requestDto: PackagesListRequestDto,
    ): Flow<ResponseState<BasePostpaidListDto>>

    fun getCorporateAdditionalPackages(
        requestDto: CorporateAdditionalListRequestDto,
      ): Flow<ResponseState<BasePostpaidListDto>>

    /**
     * Takes only the offer id and yields a log response rather than a package list.
     */
    fun packageMarsLog(
        cpcmOfferId: String,
    ): Flow<ResponseState<SysabexPackageMarsLogResponseDto>>

    fun getSwitchPackages(
        requestDto: SwitchToPostPaidPackagesRequestDto
    ): Flow<ResponseState<SwitchToPostPaidPackagesResponseDto>>

    fun getTopUpPackages(
        requestDto: PackagesRequestDto
    ): Flow<ResponseState<BasePrepaidPackagesDto>>

    /**
     * Unlike the Flow members, this must be called from a coroutine and delivers one
     * kotlin.Result.
     */
    suspend fun getSuperBoxModemChange(): Result<MSResult<Boolean>>

}
