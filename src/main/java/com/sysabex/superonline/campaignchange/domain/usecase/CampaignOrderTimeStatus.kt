/*
 * Classifies an order time relative to working hours, or flags unparsable input.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

enum class CampaignOrderTimeStatus {
    BEFORE_WORKING_HOUR,
    DURING_WORKING_HOUR,
    AFTER_WORKING_HOUR,
    INVALID_TIME_FORMAT
}
