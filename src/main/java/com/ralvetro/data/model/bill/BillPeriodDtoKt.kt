/*
 * Builds the display title for a billing period from its month and year.
 */
package com.ralvetro.data.model.bill

/**
 * A null month or year shows up as the word null in the title.
 */
fun BillPeriodDto.getSpinnerTitle():String? = "$monthStr $yearStr"
