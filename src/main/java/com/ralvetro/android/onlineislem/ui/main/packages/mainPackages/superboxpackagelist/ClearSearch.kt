/*
 * Clears the search by passing an empty query to the stored SearchCampaign.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

internal class ClearSearch(
        private val searchPackage: SearchCampaign
    ) : () -> Unit {
        override fun invoke() {
            searchPackage.invoke("")
        }
    }
