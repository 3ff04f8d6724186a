/*
 * Singleton two-argument handler for FullBannerItem's onClick. Its invoke ignores both nullable
 * strings and returns Unit.
 */
package com.sysabex.preview.ui.card

internal object CardContainersLambda1_1 : Function2<String?, String?, Unit> {
    override operator fun invoke(
        partnerImageUrl: String?,
        partnerTitle: String?
    ) {
    }
}
