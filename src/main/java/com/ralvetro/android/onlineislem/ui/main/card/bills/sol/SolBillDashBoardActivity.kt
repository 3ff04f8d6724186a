/*
 * Hosts the bill dashboard screen by unpacking bill data from its launch Intent and passing it to
 * the Compose navigation graph. newIntent writes each extra under the same key that populateUI
 * reads back. The graph closes the activity on back and hands deeplinks to redirectDeeplink.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.response.BillResponseDto
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SolBillDashBoardActivity : Hilt_SolBillDashBoardActivity() {

    /**
     * These fields are filled from the Intent in populateUI and then passed unchanged into the
     * navigation graph.
     */
    private var defBillResponseDto: BillResponseDto? = null
    private var defInvoiceId: Long? = null
    private var defPosition: Int = 0
    private var billingAccountId: Long? = null


    companion object {

        fun newIntent(
            context: Context,
            billResponseDto: BillResponseDto? = null,
            position: Int?=null,
            invoiceId: Long?=null,
            billingAccountId: Long ?= null
        ): Intent =
            Intent(context, SolBillDashBoardActivity::class.java).apply {
                // Null arguments are skipped rather than written, so the receiver sees the key as
                // absent.
                billResponseDto?.let { putExtra("bundle.key.bill", it) }
                position?.let {
                    putExtra("bundle.key.position", it)
                }
                invoiceId?.let {
                    putExtra("bundle.key.invoiceid", it)
                }
                billingAccountId?.let {
                    putExtra("bundle.key.billaccount", it)
                }
            }
    }

    override fun populateUI(savedInstanceState: Bundle?) {

        // On API 33 and later the typed lookup is used. Older versions use the untyped call with a
        // safe cast, so an extra of another type becomes null instead of throwing.
        defBillResponseDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("bundle.key.bill", BillResponseDto::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("bundle.key.bill") as? BillResponseDto
        }

        // getLongExtra returns the 0L default when the key is missing. A launch without an invoice
        // id therefore passes 0, never null; likewise a missing position passes 0.
        defInvoiceId = intent.getLongExtra("bundle.key.invoiceid", 0L)
        defPosition = intent.getIntExtra("bundle.key.position", 0)
        // The hasExtra check keeps billingAccountId null when no account was given, rather than
        // letting it become 0.
        if (intent.hasExtra("bundle.key.billaccount")){
            billingAccountId = intent.getLongExtra("bundle.key.billaccount",0L)
        }

        // rememberNavController is called inside setContent, so the same controller is kept across
        // recompositions.
        setContent {
            SolBillDashboardNavGraph(
                navController = rememberNavController(),
                defBillResponseDto = defBillResponseDto,
                defPosition = defPosition,
                defInvoiceId = defInvoiceId,
                billingAccountId = billingAccountId,
                onBackPressed = {
                    finish()
                },
                openDeeplink = {
                    redirectDeeplink(it)
                }
            )
        }
    }
}
