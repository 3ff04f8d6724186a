/*
 * Hosts the flow for paying another person's bill in Compose. It builds a nav controller and its
 * actions. It starts at the my-bills screen when logged in and at the non-login pay screen
 * otherwise. It leaves the activity when the operations tab or a redirect is requested. A result
 * with request code 1001 and a true "bundle.key.bill" extra opens the success screen, either
 * directly or later through the pending flag and the launched effect.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.data.util.AccountUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayBillOfAnotherPersonActivity : Hilt_PayBillOfAnotherPersonActivity() {

	private lateinit var billOfAnotherPersonActions: BillOfAnotherPersonActions
	/**
	 * This is set only when a success result arrives before composition has assigned the actions,
	 * and it is cleared once the effect navigates.
	 */
	private var successResultPending = false

	companion object {
		fun newIntent(context: Context) =
			Intent(context, PayBillOfAnotherPersonActivity::class.java)
	}

	override val screenName: String
		get() = ConstantsForPayment.getCMS_KEY_TAB1_MY_BILLS()

	override fun populateUI(savedInstanceState: Bundle?) {
		setUI()
	}

	private fun setUI() {
		WindowCompat.setDecorFitsSystemWindows(window, false)
		setContent {
			val navController = rememberNavController()
			// Remembered per nav controller so that recompositions reuse one actions object
			// instead of building a new one.
			val billOfAnotherPersonActions = remember(navController) {
				BillOfAnotherPersonActions(
					navController,
					navigateToOperationsTab = { finish() }
				)
			}
			// Kept in a field so onActivityResult can navigate; it is assigned during composition,
			// so a result arriving before that is kept pending and shown once the graph is built.
			this.billOfAnotherPersonActions = billOfAnotherPersonActions
			PayBillOfAnotherPersonNavGraph(
				navigationActions = billOfAnotherPersonActions,
				startDestination = if (AccountUtils.isLoggedIn()) BillOfAnotherPersonNavScreens.MyBillsScreen.name else BillOfAnotherPersonNavScreens.PayBillNonLoginScreen.name,
				onRedirect = {
					RedirectUtil.redirect(
						activity = this@PayBillOfAnotherPersonActivity,
						deepLinkUrl =
						DeepLinkNativeScreenEnum.MAIN.value
					)
					finish()
				}
			)
			// Keyed on the actions, so it runs once they exist and again only if a new controller
			// yields new actions. The flag is reset first so the success screen opens a single
			// time.
			LaunchedEffect(billOfAnotherPersonActions) {
				if (successResultPending) {
					successResultPending = false
					billOfAnotherPersonActions.navigate(BillOfAnotherPersonNavScreens.SuccessScreen)
				}
			}
		}
	}

	@Suppress("DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Cancelled or failed results are dropped before the request code is checked.
		if (resultCode != RESULT_OK)
			return
		when (requestCode) {
			1001 -> {
				if (data?.extras?.getBoolean("bundle.key.bill") == true) {
					if (::billOfAnotherPersonActions.isInitialized)
						billOfAnotherPersonActions.navigate(BillOfAnotherPersonNavScreens.SuccessScreen)
					else
						successResultPending = true
				}
			}
		}
	}
}
