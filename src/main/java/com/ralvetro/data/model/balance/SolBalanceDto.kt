/*
 * Holds one balance entry as a flat set of mutable properties, each defaulting to null except the
 * flags, so an instance can be created empty and filled field by field. Quantities are kept as
 * strings, each paired with a separate unit string, while speed, the percentages and the contract
 * detail id are typed numbers.
 */
package com.ralvetro.data.model.balance

/**
 * A plain class, not a data class, so two instances compare by identity and toString lists no
 * fields; active starts true while every other Boolean starts false.
 */
class SolBalanceDto(
    var productId: String? = null, var title: String? = null,
    var descriptionText: String? = null,
    var serviceNumber: String? = null,
    var type: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var download: String? = null,
    var downloadUnit: String? = null,
    var upload: String? = null,
    var uploadUnit: String? = null,
    var akkDownloadLimit: String? = null,
    var akkDownload: String? = null,
    var akkDownloadLimitUnit: String? = null,
    var akkUploadLimit: String? = null,
    var akkUpload: String? = null,
    var akkUploadLimitUnit: String? = null,
    var quotaLimit: String? = null,
    var quotaLimitUnit: String? = null,
    var quotaUsed: String? = null,
    var quotaUsedUnit: String? = null,
    var speed: Float? = null,
    var speedUnit: String? = null,
    var showJokerSpeedAreaButon: Boolean = false,
    var showUpsellButon: Boolean = false,
    var limitless: Boolean = false,
    var criticalQuotaMessage: String? = null,
    var active: Boolean = true,
    var groupColor1: String? = null,
    var groupColor2: String? = null,
    var akkDownloadBalancePercentage: Int? = null,
    var akkUploadBalancePercentage: Int? = null,
    var quotaBalancePercentage: Int? = null,
    var akkDownloadRemainingBalance: String? = null,
    var akkUplaodRemainingBalance: String? = null,
    var bundledContractDetailId: String? = null,
    var contractDetailId: Long? = null,
    var isUnLimitedAkkDownload: Boolean = false,
    var unLimitedAkkDownloadDescription: String? = null,
    var isUnLimitedAkkUpload: Boolean = false,
    var unLimitedAkkUploadDescription: String? = null
)
