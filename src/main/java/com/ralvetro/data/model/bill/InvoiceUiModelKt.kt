package com.ralvetro.data.model.bill

/** The bill period spinner's row for an invoice: its month and year, as for a [BillPeriodDto]. */
fun InvoiceUiModel.getSpinnerTitle(): String? = "$monthStr $yearStr"
