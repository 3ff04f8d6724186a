package com.ralvetro.core.model

/**
 * Enum representing different types of packages.
 */
enum class PackageType {
    /** Represents the SUPERBOX package type. */
    SUPERBOX,

    /** Represents the POSTPAID package type. */
    POSTPAID,

    /** Represents the HYBRID package type. */
    HYBRID
}
