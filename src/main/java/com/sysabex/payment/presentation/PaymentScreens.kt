/*
 * Names each payment nav graph destination as a sealed-class object that holds its route string,
 * so code navigates by object rather than by raw text, and a when over PaymentScreens can list
 * every case without an else.
 */
package com.sysabex.payment.presentation

/**
 * The destinations of the payment nav graph; each route is the screen's name.
 */
sealed class PaymentScreens(val route: String) {
    /**
     * None of the routes holds an argument placeholder, and a nav graph matches destinations by
     * route, so each string must stay unique across these objects.
     */
    data object PaymentConfirmScreen : PaymentScreens("payment_confirm_screen")
    data object PaycellRegisteredCardScreen : PaymentScreens("paycell_registered_card_screen")
    data object MpRegisteredCardScreen : PaymentScreens("mp_registered_card_screen")
    data object AddNewPaycellCardScreen : PaymentScreens("add_new_paycell_card_screen")
    data object AddNewMasterpassCardScreen : PaymentScreens("add_new_masterpass_card_screen")
    data object ThreeDScreen : PaymentScreens("three_d_screen")
    data object MasterpassThreeDScreen : PaymentScreens("masterpass_three_d_screen")
    data object TopUpAgreementScreen : PaymentScreens("top_up_agreement_screen")
    data object PaymentCommitProcessScreen : PaymentScreens("payment_commit_process_screen")
    data object BillPaymentSuccessScreen : PaymentScreens("bill_payment_success_screen")
    data object TopupPaymentSuccessScreen : PaymentScreens("topup_payment_success_screen")
    data object TkuPaymentSuccessScreen : PaymentScreens("tku_payment_success_screen")
    data object MasterpassOtpScreen : PaymentScreens("masterpass_otp_screen")
    data object OtpScreen : PaymentScreens("otp_screen")
    /**
     * There are two new line success screens, one for eSIM and one for physical SIM, and only
     * their routes tell them apart.
     */
    data object PrepaidNewLineDsESimPaymentSuccessScreen : PaymentScreens("prepaid_new_line_ds_esim_payment_success_screen")
    data object PrepaidNewLineDsPhysicalSimPaymentSuccessScreen : PaymentScreens("prepaid_new_line_ds_physical_sim_payment_success_screen")
}
