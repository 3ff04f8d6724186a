/*
 * Holds the JSON body for an availability request: old product fields, a list of new products,
 * location codes, line type and supported speeds, and a few status fields. Every value is optional
 * and defaults to null, so a caller passes only the arguments it knows by name and leaves the rest
 * null. Jackson reads the private fields through their annotations. Hand-written equals, hashCode
 * and toString cover the same nineteen fields, so all three must change together when a field is
 * added or removed.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

class UagAvailabilityRequestDTO(

    @field:JsonProperty("bundleContractDetailAutoId")
    private val bundleContractDetailAutoId: String? = null,
    @field:JsonProperty("bundleContractDetailId")
    private val bundleContractDetailId: String? = null,
    @field:JsonProperty("oldProductId")
    private val oldProductId: String? = null,
    @field:JsonProperty("oldProductCode")
    private val oldProductCode: String? = null,
    @field:JsonProperty("oldSubProduct")
    private val oldSubProduct: String? = null,
    @field:JsonProperty("newProductList")
    private val newProductList: List<ProductItem>? = null,

    /* Location */
    @field:JsonProperty("addressId")
    private val addressId: String? = null,
    @field:JsonProperty("cityId")
    private val cityId: String? = null,
    @field:JsonProperty("districtId")
    private val districtId: String? = null,
    @field:JsonProperty("uavtCode")
    private val uavtCode: String? = null,
    @field:JsonProperty("bbkCode")
    private val bbkCode: String? = null,
    @field:JsonProperty("turksatBuildingId")
    private val turksatBuildingId: String? = null,
    @field:JsonProperty("turksatApartmentCode")
    private val turksatApartmentCode: String? = null,

    @field:JsonProperty("type")
    private val type: String? = null,
    @field:JsonProperty("adslSupportedSpeed")
    private val adslSupportedSpeed: String? = null,
    @field:JsonProperty("vdslSupportedSpeed")
    private val vdslSupportedSpeed: String? = null,

    @field:JsonProperty("encrypted")
    private val encrypted: String? = null,

    @field:JsonProperty("ipTvStatus")
    private val ipTvStatus: String? = null,
    @field:JsonProperty("selectedProductCode")
    private val selectedProductCode: String? = null

) : BaseRequestDto() {
    // Compares all nineteen fields in declaration order and returns false at the first mismatch;
    // state declared in BaseRequestDto is not compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also smart-casts other, which lets the lines below read its private fields.
        if (other !is UagAvailabilityRequestDTO) return false

        if (bundleContractDetailAutoId != other.bundleContractDetailAutoId) return false
        if (bundleContractDetailId != other.bundleContractDetailId) return false
        if (oldProductId != other.oldProductId) return false
        if (oldProductCode != other.oldProductCode) return false
        if (oldSubProduct != other.oldSubProduct) return false
        // List equality compares elements by position, so the same products in a different order
        // make two requests unequal; each element match relies on ProductItem's own equals.
        if (newProductList != other.newProductList) return false
        if (addressId != other.addressId) return false
        if (cityId != other.cityId) return false
        if (districtId != other.districtId) return false
        if (uavtCode != other.uavtCode) return false
        if (bbkCode != other.bbkCode) return false
        if (turksatBuildingId != other.turksatBuildingId) return false
        if (turksatApartmentCode != other.turksatApartmentCode) return false
        if (type != other.type) return false
        if (adslSupportedSpeed != other.adslSupportedSpeed) return false
        if (vdslSupportedSpeed != other.vdslSupportedSpeed) return false
        if (encrypted != other.encrypted) return false
        if (ipTvStatus != other.ipTvStatus) return false
        if (selectedProductCode != other.selectedProductCode) return false

        return true
    }

    // Folds each field's hash into the result with the multiplier 31, using 0 for null, over the
    // same fields that equals checks, so equal requests get equal hashes. Example: with only
    // selectedProductCode set to a string whose hash is h, the result is h; with only ipTvStatus
    // set, it is 31·h. Int overflow just wraps.
    override fun hashCode(): Int {
        var result = bundleContractDetailAutoId?.hashCode() ?: 0
        result = 31 * result + (bundleContractDetailId?.hashCode() ?: 0)
        result = 31 * result + (oldProductId?.hashCode() ?: 0)
        result = 31 * result + (oldProductCode?.hashCode() ?: 0)
        result = 31 * result + (oldSubProduct?.hashCode() ?: 0)
        result = 31 * result + (newProductList?.hashCode() ?: 0)
        result = 31 * result + (addressId?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (districtId?.hashCode() ?: 0)
        result = 31 * result + (uavtCode?.hashCode() ?: 0)
        result = 31 * result + (bbkCode?.hashCode() ?: 0)
        result = 31 * result + (turksatBuildingId?.hashCode() ?: 0)
        result = 31 * result + (turksatApartmentCode?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (adslSupportedSpeed?.hashCode() ?: 0)
        result = 31 * result + (vdslSupportedSpeed?.hashCode() ?: 0)
        result = 31 * result + (encrypted?.hashCode() ?: 0)
        result = 31 * result + (ipTvStatus?.hashCode() ?: 0)
        result = 31 * result + (selectedProductCode?.hashCode() ?: 0)
        return result
    }

    // Prints every field in constructor order, with null values shown as the text null.
    override fun toString(): String {
        return "UagAvailabilityRequestDTO(bundleContractDetailAutoId=$bundleContractDetailAutoId, bundleContractDetailId=$bundleContractDetailId, oldProductId=$oldProductId, oldProductCode=$oldProductCode, oldSubProduct=$oldSubProduct, newProductList=$newProductList, addressId=$addressId, cityId=$cityId, districtId=$districtId, uavtCode=$uavtCode, bbkCode=$bbkCode, turksatBuildingId=$turksatBuildingId, turksatApartmentCode=$turksatApartmentCode, type=$type, adslSupportedSpeed=$adslSupportedSpeed, vdslSupportedSpeed=$vdslSupportedSpeed, encrypted=$encrypted, ipTvStatus=$ipTvStatus, selectedProductCode=$selectedProductCode)"
    }
}
