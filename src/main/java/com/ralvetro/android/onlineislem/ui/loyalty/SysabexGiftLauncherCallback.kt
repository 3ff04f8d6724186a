package com.ralvetro.android.onlineislem.ui.loyalty

import androidx.activity.result.ActivityResult

// The launcher result is ignored.
private object SysabexGiftLauncherCallback : (ActivityResult) -> Unit {
    /**
     * Empty on purpose, because nothing is done with the launched activity's result.
     */
    override fun invoke(it: ActivityResult) {
    }
}
