/*
 * Shows the success page for a received takeover, filling the title, description and two buttons
 * from the view model's state. The description puts the order id in place of "{0}" in the first
 * info text and adds the second info text after a blank line. The primary button restarts the
 * current activity, and the secondary button calls the caller's callback.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.takeoverReceivedPage

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.sysabex.acquisition.individualTakeOver.R

@Composable
fun TakeoverReceivedScreen(
    viewModel: TakeoverReceivedViewModel = hiltViewModel(),
    onTopBarClick: () -> Unit
) {
    // Collecting as state recomposes this screen on each new emission.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    BaseSuccessScreenLayout(
        topImageDrawableRes = R.drawable.topup_success_top_image,
        title = uiState.topBarTitle,
        description = uiState.infoText1.replace("{0}", uiState.orderId.toString()) +
                "\n\n" + uiState.infoText2,
        textAlign = TextAlign.Center,
        primaryButtonTitle = uiState.buttonText1,
        onClickPrimaryButton = {
            val activity = context as? Activity
            activity?.apply {
                // Reads the intent before finish so that the same activity is started again with
                // the intent it was launched with.
                val intent = intent
                finish()
                startActivity(intent)
            }
        },
        secondaryButtonTitle = uiState.buttonText2,
        onClickSecondaryButton = { onTopBarClick.invoke() },
    )
}
