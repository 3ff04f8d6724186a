/*
 * Shows the prepaid packages for one product type and starts payment when a package is picked. The
 * launching intent carries the type's enum name, which populateUI turns back into the type and
 * hands to the view model before loading packages. Picking a package builds a payment intent from
 * the top-up number and transaction id held in AccountUtils, and these shared values are cleared
 * when the activity finishes.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.otherPrepaidPackages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.extension.toTopupPaymentType
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.data.model.topup.TopUpProductDto.ProductType
import com.ralvetro.data.util.AccountUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherPrepaidPackagesActivity : Hilt_OtherPrepaidPackagesActivity() {

    private var productType: ProductType? = null

    companion object {

        fun newIntent(context: Context, productType: ProductType): Intent {
            val intent = Intent(context, OtherPrepaidPackagesActivity::class.java)
            // The enum name is stored so populateUI can rebuild the value with valueOf, and both
            // sides must use this same key.
            intent.putExtra("bundle.key.item", productType.name)
            return intent
        }
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        val productTypeStr = intent.getStringExtra("bundle.key.item")
        // A missing extra leaves productType null, so no view model work runs and no screen is
        // drawn. A name that matches no constant makes valueOf throw.
        productType = productTypeStr?.let { ProductType.valueOf(it) }
        setContent {
            AppTheme {
                val systemUiController = rememberSystemUiController()
                val color = Color.primary
                SideEffect {
                    systemUiController.setStatusBarColor(color = color)
                }

                val otherPrepaidPackagesViewModel = hiltViewModel<OtherPrepaidPackagesViewModel>()
                productType?.let {
                    // Keyed on Unit, so these calls run once when the effect enters composition
                    // and in this order: the type must be set before initialize and getPackages.
                    LaunchedEffect(Unit) {
                        otherPrepaidPackagesViewModel.setProductType(it)
                        otherPrepaidPackagesViewModel.initialize()
                        otherPrepaidPackagesViewModel.getPackages()
                    }
                    OtherPrepaidPackagesScreen(
                        uiState = otherPrepaidPackagesViewModel.uiState.collectAsState().value,
                        onClickDismissDialog = {
                            otherPrepaidPackagesViewModel.dismissOneButtonDialog()
                            finish()
                        },
                        closeActivity = { finish() },
                        onClickPackageItem = { item ->
                            // Prefer the number chosen for top-up, else the active account's number
                            val msisdn = AccountUtils.topUpMsisdnForPrepaid ?: AccountUtils.getActiveAccount()?.msisdn
                            val intent: Intent? = msisdn?.let {
                                // A missing transaction id is passed as an empty string. If
                                // toTopupPaymentType returns null, no activity is started.
                                val transactionId = AccountUtils.topupTransactionId ?: ""
                                val paymentType = item.toTopupPaymentType(it, transactionId)
                                paymentType?.let { it1 -> PaymentActivity.newIntent(this, it1) }
                            }
                            intent?.let { startActivity(it) }
                        }
                    )
                }
            }
        }
    }

    override val screenName: String
        get() = getString(R.string.gtm_screen_name_prepaid_package)

    override fun onDestroy() {
        // The shared top-up values are reset only when the activity is really finishing, not when
        // it is recreated after a configuration change, so a later flow does not reuse them.
        if (isFinishing) {
            AccountUtils.topUpMsisdnForPrepaid = null
            AccountUtils.topupTransactionId = null
        }
        super.onDestroy()
    }
}
