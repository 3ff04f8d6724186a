/*
 * Carries a package's description, data usage and limit, unit and renewal text, each optional.
 */
package com.ralvetro.data.model.card

data class PackageDetails(
    var description: String? = null,
    var dataUsage: String? = null,
    var dataLimit: String? = null,
    var unitValue: String? = null,
    var renewal: String? = null
)
