/*
 * Models the three shapes a benefit description can take, so an exhaustive when must handle each
 * one.
 */
package com.sysabex.superonline.campaignchange.domain.model

import com.sysabex.superonline.core.model.common.KeyValuePair

sealed interface BenefitContent {
    data class KeyValueList(val pairs: List<KeyValuePair>) : BenefitContent
    data class ImageList(val images: List<String>) : BenefitContent
    data class HTML(val text: String) : BenefitContent
}
