/*
 * Maps a JSON speed block into nullable strings, numeric values included, so download and upload
 * need parsing before any arithmetic, and missing keys stay null.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SpeedDetails(
	@JsonProperty("download") val download: String? = null,
	@JsonProperty("downloadUnit") val downloadUnit: String? = null,
	@JsonProperty("upload") val upload: String? = null,
	@JsonProperty("dataSpeed") val dataSpeed: String? = null,
	@JsonProperty("dataSpeedLabel") val dataSpeedLabel: String? = null,
	@JsonProperty("dataSpeedType") val dataSpeedType: String? = null
)
