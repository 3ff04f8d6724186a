/*
 * Maps a service availability response to display items: the current infrastructure becomes one
 * optional item, and each alternative becomes an entry in a list. getInfrastructureItem picks a
 * title and product description for each infrastructure type. createInfrastructure then adds the
 * parts that depend only on availability, speed and transaction type: speed text, icon and button
 * label. Display strings are read through CmsHelper under NativeSolTransferPageManager, and two of
 * them are cached in lazy fields.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.AvailabilityDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.ServiceAvailabilityResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfrastructureItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.infrastructure.InfrastructureType
import com.ralvetro.core.extension.orFalse
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

class GetInfrastructureListUseCase @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val getInfrastructureTitle: GetInfrastructureTitleUseCase
) {

    /**
     * Read from CMS on first use and then kept for the life of this instance; it serves as the
     * description for most unavailable items.
     */
    private val unsupportedProductDesc by lazy {
        cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.infrastructure.unsupported.product.description"
        )
    }

    /**
     * Template whose "{0}" placeholder is replaced with maxSpeed for available VDSL, ADSL and
     * KABLONET items.
     */
    private val supportedDescText by lazy {
        cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.substructure.supported.description.speed.text"
        )
    }

    /**
     * Returns a Pair of the current item, which is null when currentInfrastructure is null, and
     * the list of alternative items.
     */
    operator fun invoke(
        response: ServiceAvailabilityResponseDTO
    ) = Pair(
            response.currentInfrastructure?.let {
                getInfrastructureItem(it)
            },
            getAlternativeInfrastructureItems(response.alternativeInfrastructures)
    )

    /**
     * Keeps the response order, and a null list yields an empty list rather than null.
     */
    private fun getAlternativeInfrastructureItems(alternativeInfrastructures: List<AvailabilityDTO>?): List<InfrastructureItem> {
        return alternativeInfrastructures?.map { availabilityItem ->
            getInfrastructureItem(availabilityItem)
        } ?: emptyList()
    }

    /**
     * Types are matched exactly, so case matters. An unknown type gets an empty title, the
     * response message as its description and no secondary text.
     */
    private fun getInfrastructureItem(availabilityItem: AvailabilityDTO): InfrastructureItem {
        availabilityItem.type?.let { type ->
            when (type) {
                "FIBER", "VFIBER" -> {
                    val title = getInfrastructureTitle.invoke(InfrastructureType.FIBER)
                    var productDesc: String? = null
                    val maxSpeed = availabilityItem.maxSpeed
                    if (availabilityItem.available.orFalse() && !maxSpeed.isNullOrBlank()) {
                        productDesc = cmsHelper.getCmsValueAsString(
                                PageManager.NativeSolTransferPageManager,
                                "sol.uag.infrastructure.product.maxspeed.description"
                        ).replace("{0}", "")
                    } else if (availabilityItem.available.orFalse().not()) {
                        productDesc = availabilityItem.message?.takeIf { it.isNotEmpty() } ?: unsupportedProductDesc
                    }
                    return createInfrastructure(availabilityItem, title, productDesc, null)
                }
                "VDSL" -> {
                    // VDSL and ADSL follow the same rules. An available item with a non-blank
                    // maxSpeed fills the speed template, an unavailable item uses the message or
                    // the unsupported text, and an available item without a speed leaves the
                    // description null.
                    val title = getInfrastructureTitle.invoke(InfrastructureType.VDSL)
                    var productDesc: String? = null
                    val maxSpeed = availabilityItem.maxSpeed
                    if (availabilityItem.available.orFalse() && !maxSpeed.isNullOrBlank()) {
                        productDesc = supportedDescText.replace("{0}", maxSpeed)
                    } else if (availabilityItem.available.orFalse().not()) {
                        productDesc = availabilityItem.message?.takeIf { it.isNotEmpty() } ?: unsupportedProductDesc
                    }
                    return createInfrastructure(availabilityItem, title, productDesc, null)
                }
                "ADSL" -> {
                    val title = getInfrastructureTitle.invoke(InfrastructureType.ADSL)
                    var productDesc: String? = null

                    val maxSpeed = availabilityItem.maxSpeed
                    if (availabilityItem.available.orFalse() && !maxSpeed.isNullOrBlank()) {
                        productDesc = supportedDescText.replace("{0}", maxSpeed)
                    } else if (availabilityItem.available.orFalse().not()) {
                        productDesc = availabilityItem.message?.takeIf { it.isNotEmpty() } ?: unsupportedProductDesc
                    }
                    return createInfrastructure(availabilityItem, title, productDesc, null)
                }
                "KABLONET" -> {
                    val title = getInfrastructureTitle.invoke(InfrastructureType.KABLONET)
                    var productDesc: String? = null
                    // Unlike the other types, an unavailable KABLONET item ignores the response
                    // message and always shows the unsupported text.
                    if (availabilityItem.available.orFalse().not()) {
                        productDesc = unsupportedProductDesc
                    } else {
                        val maxSpeed = availabilityItem.maxSpeed
                        if (!maxSpeed.isNullOrBlank()) {
                            productDesc = supportedDescText.replace("{0}", maxSpeed)
                        }
                    }
                    return createInfrastructure(availabilityItem, title, productDesc, null)
                }
                "SUPERBOX" -> {
                    val title = getInfrastructureTitle.invoke(InfrastructureType.SUPERBOX)
                    var productDesc: String? = null
                    // SUPERBOX has no speed text. Its fixed CMS description goes in the secondary
                    // field whether or not the item is available, and the main description is set
                    // only when the item is unavailable.
                    val secondaryDescText: String = cmsHelper.getCmsValueAsString(
                            PageManager.NativeSolTransferPageManager,
                            "sol.transfer.infrastructure.superbox.product.description"
                    )

                    if (availabilityItem.available.orFalse().not()) {
                        productDesc = unsupportedProductDesc
                    }
                    return createInfrastructure(availabilityItem, title, productDesc, secondaryDescText)
                }
                else -> {
                    return createInfrastructure(availabilityItem, "", availabilityItem.message, null)
                }
            }
        }
        // Reached only when type is null, since every branch of the when above returns; the result
        // matches the unknown-type case.
        return createInfrastructure(availabilityItem, "", availabilityItem.message, null)
    }

    private fun createInfrastructure(
        infrastructure: AvailabilityDTO,
        title: String,
        productDescription: String?,
        secondaryProductDescription: String?
    ): InfrastructureItem {
        // A null available flag counts as unavailable, which gives the error icon and no button.
        val isAvailable = infrastructure.available.orFalse()
        var speedText: String? = null
        val maxSpeed = infrastructure.maxSpeed
        // Speed text is added only for exactly "FIBER", not VFIBER, and only when the item is
        // available with a non-blank maxSpeed.
        if (infrastructure.type == "FIBER" && isAvailable && !maxSpeed.isNullOrBlank()) {
            speedText =
                    cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager, "sol.uag.speed.text")
                            .replace("{0}", maxSpeed)
        }

        val icon = if (isAvailable) R.drawable.icons_check_round_filled_green
        else R.drawable.icons_info_error_filled

        var buttonText: String? = null
        // An available MOVE item gets the transfer button label, any other available item gets the
        // select label, and an unavailable item gets no button.
        if (infrastructure.transactionType == "MOVE" && isAvailable) {
            buttonText = cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager, "sol.transfer.infrastructure.transfer.button")
        } else {
            if (isAvailable) {
                buttonText = cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager, "sol.transfer.substructure.select.button")
            }
        }
        return InfrastructureItem(infrastructure, isAvailable, title, productDescription, speedText, icon, buttonText, secondaryProductDescription)
    }
}
