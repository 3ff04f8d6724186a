/*
 * Implements the package calls by forwarding to HesabimService, though not in the same way for all
 * of them. The package card, the offer log and the postpaid packages pass their request through
 * RequestFactory first. The top-up, switch, popular, corporate and modem-change calls hand their
 * arguments straight to the service. The class is a singleton with one injected service, so every
 * caller shares the same instance.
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
import com.ralvetro.data.model.request.SysabexPackageMarsLogRequestDto
import com.ralvetro.data.model.request.SysabexPackageRequestDto
import com.ralvetro.data.model.response.SysabexPackageMarsLogResponseDto
import com.ralvetro.data.model.response.SysabexPackageResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class SysabexMainRemoteDataSourceImpl @Inject constructor(private var hesabimService: HesabimService) :
    SysabexMainRemoteDataSource {

    override suspend fun getPackageCard(): ResponseState<SysabexPackageResponseDto> {
        val dto = SysabexPackageRequestDto()
        return hesabimService.getPackageCard(RequestFactory.getRequestDto(dto))
    }

    override suspend fun packageMarsLog(cpcmOfferId: String): ResponseState<SysabexPackageMarsLogResponseDto> {
        // The offer id is the only data from the caller; it is set by name on the log request
        // before RequestFactory prepares it.
        val dto = SysabexPackageMarsLogRequestDto(cpcmOfferId = cpcmOfferId)
        return hesabimService.packageMarsLog(RequestFactory.getRequestDto(dto))
    }

    /**
     * A null request, which is the interface default, reaches the service as null; no
     * RequestFactory step is applied here.
     */
    override suspend fun getTopUpPackages(requestDto: PackagesRequestDto?): ResponseState<BasePrepaidPackagesDto> {
        return hesabimService.getTopUpPackages(requestDto)
    }

    override suspend fun getSwitchPackages(requestDto: SwitchToPostPaidPackagesRequestDto?): ResponseState<SwitchToPostPaidPackagesResponseDto> {
        return hesabimService.getSwitchPackages(requestDto)
    }

    override suspend fun getPopularProducts(isAddOnPackage: Boolean): ResponseState<BasePostpaidListDto> {
        return hesabimService.getPopularProducts(isAddOnPackage)
    }

    /**
     * The corporate request goes to the service without RequestFactory, unlike
     * getPostpaidPackages, which also receives a request built by the caller.
     */
    override suspend fun getCorporateAdditionalPackages(requestDto: CorporateAdditionalListRequestDto): ResponseState<BasePostpaidListDto> {
        return hesabimService.getCorporateAdditionalPackages(requestDto)

    }

    override suspend fun getPostpaidPackages(requestDto: PackagesListRequestDto): ResponseState<BasePostpaidListDto> {
        // After RequestFactory, the request goes to the service's postpaid data call, whose name
        // differs from this method's.
        return hesabimService.getPostpaidPackagesData(RequestFactory.getRequestDto(requestDto))
    }

    override suspend fun getSuperBoxModemChange(): Response<BaseResponseMicroService<Boolean>> {
        return hesabimService.getSuperBoxModemChange()
    }
}
