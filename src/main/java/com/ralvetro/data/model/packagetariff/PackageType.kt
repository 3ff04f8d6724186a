/*
 * Marks a package as either a tariff or a campaign.
 */
package com.ralvetro.data.model.packagetariff

enum class PackageType {
    TARIFF,
    CAMPAIGN
}
