/*
 * Pairs non-null lists of package groups and analysis details.
 */
package com.ralvetro.data.model.bill

data class PackageAnalyze(
    var groupList: List<PackageGroup>,
    var analysisList: List<AnalyzeDetail>
)
