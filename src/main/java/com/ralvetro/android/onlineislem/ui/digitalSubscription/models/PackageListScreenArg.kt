/*
 * Carries the package list screen's arguments as one Parcelable: the chosen filter value sets by
 * key, the survey answers and the package tab, all optional.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.models

import android.os.Parcelable

import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageListScreenArg(
	var selectedFilterMap: Map<String, HashSet<String>>? = null,
	val selectedSurveyAnswers: List<String>? = null,
	val packageType: DSPackageTabType? = null,
) : Parcelable
