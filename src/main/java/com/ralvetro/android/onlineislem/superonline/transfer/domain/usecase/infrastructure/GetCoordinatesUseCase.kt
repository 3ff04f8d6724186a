/*
 * Chooses the coordinates to send for an address by trying the selected building, then the street,
 * then the quarter, and returns them with a tag that names the level used.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.SelectedAddressInputs

import javax.inject.Inject

class GetCoordinatesUseCase @Inject constructor() {

    /**
     * A level counts only when both its latitude and longitude are non-null. For example, a
     * building with a latitude but no longitude is skipped, and a street with both gives (street
     * lat, street lon, "STREET").
     */
    operator fun invoke(selectedAddressInputs: SelectedAddressInputs): Triple<String?, String?, String?> {
        return if (selectedAddressInputs.selectedBuilding?.latitude != null && selectedAddressInputs.selectedBuilding?.longitude != null) {
            Triple(
                selectedAddressInputs.selectedBuilding?.latitude,
                selectedAddressInputs.selectedBuilding?.longitude,
                "BUILDING"
            )
        } else if (selectedAddressInputs.selectedStreet?.latitude != null && selectedAddressInputs.selectedStreet?.longitude != null) {
            Triple(
                selectedAddressInputs.selectedStreet?.latitude,
                selectedAddressInputs.selectedStreet?.longitude,
                "STREET"
            )
        } else if (selectedAddressInputs.selectedQuarter?.latitude != null && selectedAddressInputs.selectedQuarter?.longitude != null) {
            Triple(
                selectedAddressInputs.selectedQuarter?.latitude,
                selectedAddressInputs.selectedQuarter?.longitude,
                "QUARTER"
            )
        } else {
            // No level has a full pair, so the latitude, longitude and tag are all null.
            Triple(null, null, null)
        }
    }

}
