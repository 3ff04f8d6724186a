/*
 * Declares the calls for package listings and related offers. Most return a response state, but
 * the modem-change call returns Retrofit's raw Response, so its callers must read the status and
 * body themselves.
 */
package com.ralvetro.data.network.datasources.sysabexMain

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto
import com.ralvetro.data.model.request.CorporateAdditionalListRequestDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.model.response.SysabexPackageMarsLogResponseDto
import com.ralvetro.data.model.response.SysabexPackageResponseDto
import com.ralvetro.data.network.ResponseState

import retrofit2.Response

interface SysabexMainRemoteDataSource {
    suspend fun getPackageCard(): ResponseState<SysabexPackageResponseDto>
    suspend fun packageMarsLog(cpcmOfferId: String): ResponseState<SysabexPackageMarsLogResponseDto>

    /**
     * The request defaults to null, so callers may omit it, and the implementation forwards that
     * null unchanged. getSwitchPackages has the same default.
     */
    suspend fun getTopUpPackages(requestDto: PackagesRequestDto? = null): ResponseState<BasePrepaidPackagesDto>

    suspend fun getSwitchPackages(requestDto: SwitchToPostPaidPackagesRequestDto? = null): ResponseState<SwitchToPostPaidPackagesResponseDto>

    /**
     * The boolean is passed to the service as the only input; no request object is built for this
     * call.
     */
    suspend fun getPopularProducts(isAddOnPackage: Boolean): ResponseState<BasePostpaidListDto>

    suspend fun getCorporateAdditionalPackages(requestDto: CorporateAdditionalListRequestDto): ResponseState<BasePostpaidListDto>

    suspend fun getPostpaidPackages(requestDto: PackagesListRequestDto): ResponseState<BasePostpaidListDto>

    /**
     * This returns Retrofit's Response instead of a response state, so HTTP errors reach the
     * caller unwrapped and must be checked there.
     */
    suspend fun getSuperBoxModemChange(): Response<BaseResponseMicroService<Boolean>>
}
