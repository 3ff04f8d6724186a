/*
 * An empty type with no properties, so it holds no response data.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response

class DeactivateInvoiceControlLimitResponseDto
