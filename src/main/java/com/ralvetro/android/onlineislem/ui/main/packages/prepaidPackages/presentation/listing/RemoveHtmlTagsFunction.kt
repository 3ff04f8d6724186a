/*
 * Exposes the view model's removeHtmlTags as a String-to-String Function1 that returns its result
 * directly.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

private class RemoveHtmlTagsFunction(
    private val viewModel: PrepaidListingViewModel,
) : Function1<String, String> {
    override fun invoke(it: String): String {
        return viewModel.removeHtmlTags(it)
    }
}
