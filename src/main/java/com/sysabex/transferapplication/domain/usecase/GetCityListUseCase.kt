/*
 * Loads the city, county or district list from the repository, depending on the requested row
 * type, and turns each response into spinner items. The result comes back paired with that row
 * type. County needs a parent city id and district needs a county id; a missing id, or the
 * subscription-preference type, gives a failure without any request. Every failure, from the
 * repository, the mapping or a missing id, is replaced by one carrying the general CMS error
 * description, so callers never see the original exception.
 */
package com.sysabex.transferapplication.domain.usecase

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.transferapplication.data.model.response.address.AddressItemResponseDto
import com.sysabex.transferapplication.domain.repository.TransferApplicationRepository
import com.sysabex.transferapplication.presentation.address.DropdownAddressRowType
import javax.inject.Inject

class GetCityListUseCase @Inject constructor(
    private val repository: TransferApplicationRepository,
    private val cmsCommon: CmsCommon
) {
    suspend operator fun invoke(
        type: DropdownAddressRowType,
        cityId: Int? = null,
        countyId: Int? = null
    ): Pair<DropdownAddressRowType, Result<List<TSpinnerItem>>> {
        // Without its parent id, COUNTY or DISTRICT fails at once and no request is sent.
        val result = when (type) {
            DropdownAddressRowType.CITY -> mapResult(repository.getCityList())
            DropdownAddressRowType.COUNTY -> if (cityId != null) mapResult(repository.getCountyList(cityId)) else errorResult()
            DropdownAddressRowType.DISTRICT -> if (countyId != null) mapResult(repository.getDistrictList(countyId)) else errorResult()
            // This row type has no list to load here, so it always yields a failure.
            DropdownAddressRowType.SUBSCRIPTION_PREFERENCE -> errorResult()
        }

        // Any failure is reported with the generic CMS error message
        val finalResult = if (result.exceptionOrNull() != null) {
            Result.failure(MSThrowable(cmsCommon.getGeneralErrorPopupDescription()))
        } else result

        // Pairing the result with its type lets a caller that collects several calls tell which
        // dropdown row each one belongs to.
        return type to finalResult
    }

    private fun errorResult(): Result<List<TSpinnerItem>> {
        return Result.failure(
            MSThrowable(cmsCommon.getGeneralErrorPopupDescription())
        )
    }

    private fun mapResult(result: Result<MSResult<*>>): Result<List<TSpinnerItem>> {
        // mapCatching turns an exception thrown while mapping into a failure instead of letting it
        // escape.
        return result.mapCatching { response ->
            val list = response.data as List<AddressItemResponseDto>?
            mapToSpinnerItems(list)
        }
    }

    /**
     * A null list gives an empty list, and a null name gives an empty title; for example, id 34
     * with a null name becomes title "" and type 34.
     */
    private fun mapToSpinnerItems(list: List<AddressItemResponseDto>?): List<TSpinnerItem> {
        return list.orEmpty().map { item ->
            TSpinnerItem(
                title = item.name ?: "",
                type = item.id
            )
        }
    }
}
