/*
 * Starts the flow for switching to a postpaid line. It reads three launch extras: a change type, a
 * package card sent as JSON, and a validation flag. The card is decoded with Gson, and the shared
 * view model turns it into a start route, falling back to the package listing. The change type
 * goes into the injected helper, and then a Compose navigation graph is hosted whose loading
 * signal drives the activity's loading dialog. The extra keys written by newIntent must stay the
 * same as the ones read here.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.sysabex.analytics.FCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SwitchToPostPaidActivity : Hilt_SwitchToPostPaidActivity() {

    @Inject
    lateinit var switchHelper: SwitchHelper

    private val sharedViewModel by viewModels<SharedViewModel>()
    override val screenName: String
        get() = getString(R.string.gtm_screen_name_switch_to_post_paid)

    override fun populateUI(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A missing or null extra, which newIntent stores when its changeType is null, falls back
        // to the POSTPAID value.
        val safeChangeType =
            intent.getStringExtra("bundle.key.item") ?: ChangeType.POSTPAID.value

        val dtoString = intent.getStringExtra("dto_object_key")

        // newIntent always stores the JSON string, and a null card becomes the text "null", which
        // Gson reads back as null. Bad JSON is logged, and this also yields null, so the view
        // model receives a null card.
        val dto: SquarePackageCardDTO? = dtoString?.let {
            try {
                Gson().fromJson(it, object : TypeToken<SquarePackageCardDTO?>() {}.type)
            } catch (e: Exception) {
                FCrashlytics.logIt(e.message ?: "")
                null
            }
        }

        // The default true matches the default in newIntent, so a launch without this extra still
        // validates.
        val shouldValidate = intent.getBooleanExtra("should_validate_key", true)
        // Falls back to the package listing when no start destination can be built
        val startRoute = sharedViewModel.buildStartDestination(dto, shouldValidate)
            ?: SwitchToPostPaidScreens.PackagesListingScreen().routePath
        switchHelper.setSwitchType(safeChangeType)
        setContent {
            val navController = rememberNavController()
            // Keying remember on navController builds the actions once per controller instead of
            // on every recomposition.
            val actions = remember(navController) {
                // Leaving to packages just finishes this activity, and a null redirect url does
                // nothing.
                SwitchToPostPaidActions(
                    navController = navController,
                    navigateToPackages = { finish() },
                    redirect = { url ->
                        url?.let { this@SwitchToPostPaidActivity.redirectDeeplink(it) }
                    },
                    changeType = safeChangeType
                )
            }
            SwitchToPostPaidNavGraph(
                actions = actions,
                onShowLoading = { isLoading ->
                    if (isLoading) {
                        showLoadingDialog()
                    } else {
                        hideLoadingDialog()
                    }
                },
                startDestination = startRoute
            )
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            changeType: String? = ChangeType.POSTPAID.value,
            packageDto: SquarePackageCardDTO? = null,
            shouldValidate: Boolean = true
        ): Intent {
            // Each key must be written exactly as populateUI reads it, or that value silently
            // falls back to its default.
            return Intent(context, SwitchToPostPaidActivity::class.java).apply {
                putExtra("bundle.key.item", changeType)
                putExtra("dto_object_key", Gson().toJson(packageDto))
                putExtra("should_validate_key", shouldValidate)

            }
        }
    }


}
