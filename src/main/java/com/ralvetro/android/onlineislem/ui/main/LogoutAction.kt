package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.data.NetworkVariables
import com.ralvetro.data.network.NetworkConstants
import com.sysabex.dssgate.DGLoginCoordinator

/**
 * Logs out the user through the login handler and the DSS gate.
 */
internal class LogoutAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The login handler logs out first, then the DSS gate logout runs with the fast-login app
        // id.
        activity.loginHandler.logout(
            activity,
            NetworkConstants.PASSAGE_LOGOUT_URL
        )
        DGLoginCoordinator.logout(activity, NetworkVariables.SYSABEX_FASTLOGIN_APPID)
    }
}
