/*
 * Turns the user's address selections into a SaveAddressRequestDTO for saving an address.
 * Coordinates come from GetCoordinatesUseCase, which picks the most specific selected level that
 * has both a latitude and a longitude. The fiber location and BBK ids are supplied by the caller
 * and copied through unchanged.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.SaveAddressRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.SelectedAddressInputs

import javax.inject.Inject

class CreateSaveAddressRequestUseCase @Inject constructor(
    private val getCoordinates: GetCoordinatesUseCase
) {

    /**
     * getCoordinates is called once and its Triple becomes the receiver of with, so first, second
     * and third below are latitude, longitude and the source tag; all three are null when no
     * building, street or quarter has coordinates. Each reference id is the type of the selected
     * item converted to a string.
     */
    operator fun invoke(selectedAddressInputs: SelectedAddressInputs, fiberLocationId: String?, fiberLocationUnitUUID: String?, bbkId: String?) =
        with(getCoordinates.invoke(selectedAddressInputs)) {
            // Id fields use orEmpty and become "" when nothing is picked, while names, titles and
            // codes such as buildingUavt stay null.
            SaveAddressRequestDTO(
                    cityId = selectedAddressInputs.selectedCity?.type?.toString().orEmpty(),
                    districtId = selectedAddressInputs.selectedDistrict?.districtId,
                    streetRefId = selectedAddressInputs.selectedStreet?.spinnerItem?.type?.toString().orEmpty(),
                    streetName = selectedAddressInputs.selectedStreet?.spinnerItem?.title,
                    postCode = selectedAddressInputs.selectedQuarter?.postCode.orEmpty(),
                    lat = first,
                    lon = second,
                    quarterRefId = selectedAddressInputs.selectedQuarter?.spinnerItem?.type?.toString().orEmpty(),
                    quarterRefName = selectedAddressInputs.selectedQuarter?.spinnerItem?.title,
                    buildingDoorNo = selectedAddressInputs.selectedBuilding?.spinnerItem?.title,
                    buildingDoorRefId = selectedAddressInputs.selectedBuilding?.spinnerItem?.type?.toString().orEmpty(),
                    buildingUavt = selectedAddressInputs.selectedBuilding?.buildingUavt,
                    fiberLocationId = fiberLocationId,
                    fiberLocationUnitUUID = fiberLocationUnitUUID,
                    bbkId = bbkId,
                    flatNo = selectedAddressInputs.selectedApartmentNo?.title,
                    nationalAddressId = selectedAddressInputs.selectedApartmentNo?.type?.toString().orEmpty(),
                    coordinateSource = third
            )
    }
}
