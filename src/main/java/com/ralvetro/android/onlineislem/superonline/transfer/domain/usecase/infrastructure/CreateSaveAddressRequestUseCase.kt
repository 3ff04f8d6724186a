package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.SaveAddressRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.SelectedAddressInputs

import javax.inject.Inject

/**
 * Builds the address save request from the user's picked address parts plus fiber and BBK
 * identifiers supplied by the caller.
 */
class CreateSaveAddressRequestUseCase @Inject constructor(
    private val getCoordinates: GetCoordinatesUseCase
) {

    /**
     * Coordinates come from GetCoordinatesUseCase, so latitude, longitude and coordinateType
     * always describe the same source level, or are all null.
     */
    operator fun invoke(selectedAddressInputs: SelectedAddressInputs, fiberLocationId: String?, fiberLocationUnitUUID: String?, bbkId: String?) =
        with(getCoordinates.invoke(selectedAddressInputs)) {
            // Id fields use orEmpty and become "" when nothing is picked, while names, titles and
            // codes such as buildingNumberUavtCode stay null.
            SaveAddressRequestDTO(
                    cityMernisId = selectedAddressInputs.selectedCity?.type?.toString().orEmpty(),
                    districtMernisId = selectedAddressInputs.selectedDistrict?.districtId,
                    streetMernisId = selectedAddressInputs.selectedStreet?.spinnerItem?.type?.toString().orEmpty(),
                    streetName = selectedAddressInputs.selectedStreet?.spinnerItem?.title,
                    postCode = selectedAddressInputs.selectedQuarter?.postCode.orEmpty(),
                    latitude = first,
                    longitude = second,
                    neighbourhoodMernisId = selectedAddressInputs.selectedQuarter?.spinnerItem?.type?.toString().orEmpty(),
                    neighbourhoodName = selectedAddressInputs.selectedQuarter?.spinnerItem?.title,
                    buildingNumberValue = selectedAddressInputs.selectedBuilding?.spinnerItem?.title,
                    buildingNumberMernisId = selectedAddressInputs.selectedBuilding?.spinnerItem?.type?.toString().orEmpty(),
                    buildingNumberUavtCode = selectedAddressInputs.selectedBuilding?.buildingUavt,
                    fiberLocationId = fiberLocationId,
                    fiberLocationUnitUUID = fiberLocationUnitUUID,
                    bbkCode = bbkId,
                    indApartmentNo = selectedAddressInputs.selectedApartmentNo?.title,
                    indApartmentNoMernisId = selectedAddressInputs.selectedApartmentNo?.type?.toString().orEmpty(),
                    coordinateType = third
            )
    }
}
