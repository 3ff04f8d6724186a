/*
 * Passes each new search text unchanged to the stored SearchCampaign, so searching happens on
 * every change.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

internal class SearchQueryChange(
    private val searchPackage : SearchCampaign
    ) : (String) -> Unit {
        override fun invoke(query: String) {
            searchPackage.invoke(query)
        }
    }
