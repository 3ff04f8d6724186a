/*
 * Pairs a TV category with a type; both are non-null strings.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class TvDetail(val category: String, val type: String)
