package com.ralvetro.core.model

/**
 * Constants identifying different companies.
 */
object CompanyConstants {
    /** Identifier for the SOL company. */
    const val SOL: String = "SOL"

    /** Identifier for the SYSABEX company. */
    const val SYSABEX: String = "SYSABEX"
}
