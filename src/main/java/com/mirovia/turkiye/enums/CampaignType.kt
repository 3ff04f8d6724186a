/*
 * Two kinds of installment campaign, with no associated values.
 */
package com.mirovia.turkiye.enums

enum class CampaignType {
    ExtraInstallments, DelayInstallments
}
