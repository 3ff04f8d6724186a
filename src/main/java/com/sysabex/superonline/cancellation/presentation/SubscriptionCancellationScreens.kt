/*
 * Pairs each cancellation screen's navigation route with the CMS key for its title, which
 * SubscriptionCancellationViewModel resolves when the destination changes.
 */
package com.sysabex.superonline.cancellation.presentation

internal sealed class SubscriptionCancellationScreens(
    val route: String,
    val title: String
) {
    data object SubscriptionCancellationListScreen : SubscriptionCancellationScreens(
        route = "subscription/cancellation/list",
        title = "cancellation.title"
    )

    /**
     * The braces mark a navigation argument, which getTitle reads back under the name
     * cancellationId.
     */
    data object SubscriptionCancellationDetailScreen : SubscriptionCancellationScreens(
        route = "subscription/cancellation/detail/{cancellationId}",
        title = "cancellation.detailinformation.title"
    )
}
