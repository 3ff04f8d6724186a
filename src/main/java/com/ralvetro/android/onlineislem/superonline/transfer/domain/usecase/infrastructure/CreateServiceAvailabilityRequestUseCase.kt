/*
 * Builds the service availability request from the nationality, the selected address and the
 * caller's bundle and product data, then passes the DTO to RequestFactory.getRequestDto and
 * returns its result.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.ServiceAvailabilityRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.SelectedAddressInputs
import com.ralvetro.data.network.RequestFactory

import javax.inject.Inject

/**
 * getCoordinates is called three times with the same inputs, once each for lat, lon and
 * coordinateSource. It only reads the inputs, so the three values come from the same level as long
 * as the inputs are not changed in between. uavtCode becomes "" when no apartment is selected,
 * while buildingUavt and flatNo stay null.
 */
class CreateServiceAvailabilityRequestUseCase @Inject constructor(
    private val getCoordinates: GetCoordinatesUseCase
){

    /**
     * Latitude, longitude and coordinateType all come from GetCoordinatesUseCase, which can
     * report STREET or QUARTER when the building has no coordinates.
     */
    operator fun invoke(
        nationality: String?,
        selectedAddressInputs: SelectedAddressInputs,
        bundleContractDetailId: String?,
        productCode: String?,
        dslType: String?
    ) =
            RequestFactory.getRequestDto(
                    ServiceAvailabilityRequestDTO(
                            nationality = nationality,
                            buildingUavt = selectedAddressInputs.selectedBuilding?.buildingUavt,
                            lat = getCoordinates.invoke(selectedAddressInputs).first,
                            lon = getCoordinates.invoke(selectedAddressInputs).second,
                            uavtCode = selectedAddressInputs.selectedApartmentNo?.type?.toString().orEmpty(),
                            flatNo = selectedAddressInputs.selectedApartmentNo?.title,
                            bundleContractDetail = bundleContractDetailId,
                            productCode = productCode,
                            dslType = dslType,
                            coordinateSource = getCoordinates.invoke(selectedAddressInputs).third
                    )
            )

}
