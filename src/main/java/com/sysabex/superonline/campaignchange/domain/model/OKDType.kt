/*
 * Lists the OKD kinds, each carrying a fixed string in its type property.
 */
package com.sysabex.superonline.campaignchange.domain.model

enum class OKDType(val type: String) {
    TV("Tv"),
    DEVICE("Device"),
    TV_DEVICE("TVDevice"),
}
