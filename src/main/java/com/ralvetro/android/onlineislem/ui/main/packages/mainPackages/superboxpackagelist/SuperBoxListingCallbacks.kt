package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

/**
 * The callback forms the superbox listing's action classes take (written from their callers:
 * `SuperBoxPackagesListingScreen` hands `searchPackage: (String) -> Unit` and
 * `sendGA4EventForSortPackages: (Int, String) -> Unit`).
 */
internal typealias SearchCampaign = (query: String) -> Unit

internal typealias SendGA4EventForSortPackages = (eventNameResId: Int, sortTitle: String) -> Unit
