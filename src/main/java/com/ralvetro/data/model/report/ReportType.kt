/*
 * Lists four kinds of report as plain constants with no data.
 */
package com.ralvetro.data.model.report

enum class ReportType {
    CARD, NOTIFICATION_ITEM, SUPPORT_ITEM, GENERAL_REPORT
}
