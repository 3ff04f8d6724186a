/*
 * A Serializable record of one service, holding nullable texts, three buttons, a flag and a layout
 * type, all set through mutable properties. ServicesDto puts instances into a Parcel with
 * writeSerializable, so the type of every field must itself be serializable for that write to
 * succeed.
 */
package com.ralvetro.data.model.product

import com.ralvetro.data.model.common.ButtonDtoSerializable
import java.io.Serializable

class ServiceDto : Serializable {
    /**
     * Service offerId.
     */
    var offerId: String? = null

    /**
     * Service serviceType.
     */
    var serviceType: String? = null

    /**
     * Service serviceName.
     */
    var serviceName: String? = null

    /**
     * Service image url.
     */
    var serviceImageUrl: String? = null

    var solServiceDescription: String? = null

    /**
     * Service detail button.
     */
    var detailInfoButton: ButtonDtoSerializable? = null

    /**
     * Service cancel button.
     */
    var cancelButton: ButtonDtoSerializable? = null

    /**
     * Service to buy service button.
     */
    var buyServiceButton: ButtonDtoSerializable? = null

    /**
     * Service legacy name.
     */
    var legacyName: String? = null

    var remainingDescription: String? = null
    var startDateTitle: String? = null
    var startDate: String? = null
    var solLabel1: String? = null
    var solValue1: String? = null
    var solPackageName: String? = null
    var isSolProduct: Boolean = false
    var serviceLayoutType: ServiceLayoutType? = null
    /**
     * Lists every field except serviceLayoutType. Strings and isSolProduct are wrapped in single
     * quotes, so a null offerId prints as offerId='null'.
     */
    override fun toString(): String {
        return "ServiceDto{" +
                "offerId='" + offerId + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", serviceImageUrl='" + serviceImageUrl + '\'' +
                ", solServiceDescription='" + solServiceDescription + '\'' +
                ", detailInfoButton=" + detailInfoButton +
                ", cancelButton=" + cancelButton +
                ", buyServiceButton=" + buyServiceButton +
                ", legacyName='" + legacyName + '\'' +
                ", remainingDescription='" + remainingDescription + '\'' +
                ", startDateTitle='" + startDateTitle + '\'' +
                ", startDate='" + startDate + '\'' +
                ", solLabel1='" + solLabel1 + '\'' +
                ", solValue1='" + solValue1 + '\'' +
                ", solPackageName='" + solPackageName + '\'' +
                ", isSolProduct='" + isSolProduct + '\'' +
                '}'
    }

    /**
     * Java serialization stores an enum constant by its name, so data serialized before a constant
     * is renamed can no longer be read back.
     */
    enum class ServiceLayoutType {
        STANDARD, EMPTY
    }

    companion object {
        /**
         * A fixed serialVersionUID lets serialized instances be read back after compatible field
         * changes, instead of failing on a mismatch with a computed class version.
         */
        private const val serialVersionUID = 4644719882648903307L
    }
}
