/*
 * Activity result callback that receives a result and does nothing with it.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import androidx.activity.result.ActivityResult

private object ResultLauncherCallback : Function1<ActivityResult, Unit> {
    override fun invoke(it: ActivityResult) {}
}
