/*
 * Lists three bill screens: summary, detail and analysis.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

enum class BillSummaryScreens {
    BillSummaryScreen,
    BillDetailScreen,
    BillAnalyzeScreen
}
