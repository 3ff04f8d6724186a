/*
 * Shows the account form screen for one navigation destination, reading the account number,
 * identity title code and type id from the FormRoute arguments of the back stack entry. The form
 * view model comes from Hilt. Both the system back button and the screen's own back action call
 * finish. On submit, the screen passes the OTP MSISDN, identity fields, flow type and switch value
 * into a lambda. That lambda hands them to handleAccountFormNavigation, together with the route's
 * account number and the flags and callbacks given to the constructor.
 */
package com.ralvetro.account.presentation.add.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.ralvetro.account.presentation.add.form.AccountFormScreen
import com.ralvetro.account.presentation.add.form.AccountFormViewModel
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes.FormRoute
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes.OTPRoute
import com.ralvetro.account.util.AccountType

internal class AccountFormDestination(
    private val isSwitchVerifyIDFlow: Boolean,
    private val finish: () -> Unit,
    private val navController: NavHostController,
    private val callSwitchAndGetAccount: (switchToParam: String, isAccountListMSISDNFlow: Boolean) -> Unit

) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val accountNumberArg: FormRoute = backStackEntry.toRoute()
        // A null number becomes an empty string, so the screen and the navigation handler always
        // get a non-null account number.
        val accountNumber = accountNumberArg.number.orEmpty()
        // Decodes FormRoute again instead of reusing accountNumberArg; both read the same entry
        // arguments.
        val title = backStackEntry.toRoute<FormRoute>().identityScreenTitleCode

        val formViewModel: AccountFormViewModel = hiltViewModel<AccountFormViewModel>()
        // A system back press ends the whole flow through finish, the same as the screen's back
        // action.
        BackHandler {
            finish()
        }

        // A route with no typeId falls back to the own account type.
        val accountTypeId =
            backStackEntry.toRoute<FormRoute>().typeId ?: AccountType.OWN_TYPE.typeId

        // onNavigateToOTP asks the view model for a resource id that matches the flow type and
        // sends it, with a new OTPRoute, in a GA event. The switch callback passes its two
        // arguments unchanged to the constructor's callSwitchAndGetAccount.
        val onFormSubmitWithFlowType: (
            otpMsisdn: String,
            tcNo: String,
            dateOfBirth: String,
            isAccountAdded: Boolean,
            flowType: Int,
            switchAndGetAccount: String
        ) -> Unit =
            { otpMsisdn, tcNo, dateOfBirth, isAccountAdded, flowType, switchAndGetAccount ->
                handleAccountFormNavigation(
                    navController = navController,
                    flowType = flowType,
                    otpMsisdn = otpMsisdn,
                    tcNo = tcNo,
                    dateOfBirth = dateOfBirth,
                    isAccountAdded = isAccountAdded,
                    number = accountNumber,
                    switchAndGetAccount = switchAndGetAccount,
                    callSwitchAndGetAccount = { number, isAccountListMSISDNFlow ->
                        callSwitchAndGetAccount(
                            number,
                            isAccountListMSISDNFlow
                        )
                    },
                    onNavigateToOTP = {
                        val resId = formViewModel.checkFlowTypeAndSendResIdForOTPEvent(flowType)
                        formViewModel.sendAccountFormGAEvent(resId, OTPRoute())
                    },
                    isSwitchVerifyIDFlow = isSwitchVerifyIDFlow
                )
            }
        AccountFormScreen(
            accountType = accountTypeId,
            accountNumber = accountNumber,
            identityTitle = title,
            viewModel = formViewModel,
            isSwitchVerifyIDFlow = isSwitchVerifyIDFlow,
            onFormSubmitWithFlowType = onFormSubmitWithFlowType,
            onNavigateBack = {
                finish()
            }
        )
    }
}
