/*
 * Holds the version metadata of one page, as delivered by the properties endpoint.
 */
package com.sysabex.pagemanager.model

data class PageManagerProperties(
    val name: String = "",
    val modifiedDate: Long? = null,
    val forceCmsVersion: Long? = null
)
