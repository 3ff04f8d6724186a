/*
 * Declares an empty response class with no properties, returned by updateDetailedBillStatus.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response

class UpdateDetailedBillStatusResponseDto
