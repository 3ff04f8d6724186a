/*
 * Hosts the account-info update screens, starting with AccountInfoUpdateFragment and then swapping
 * fragments as LiveData emits. Email and phone values come from two activity-scoped view models,
 * and OTP requests come from GsmOtpProvider. Each emission opens the matching update fragment with
 * that value.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddChangeEmailFragmentViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddChangeGsmFragmentViewModel
import shared.AccountRefreshProvider
import shared.GsmOtpProvider

@StabilityInferred(parameters = 0)
class AccountInfoUpdateActivity: AccountInfoUpdateBaseActivity(R.layout.activity_account_info_update) {

  companion object Launcher{
    /**
     * Carries no extras, so a caller needs only a Context.
     */
    fun createIntent(context: Context): Intent =
      Intent(context, AccountInfoUpdateActivity::class.java)
  }

  /**
   * Scoped to this activity through viewModels(), so these instances survive configuration
   * changes.
   */
  val gsmViewModel: AddChangeGsmFragmentViewModel by viewModels()
  val emailViewModel: AddChangeEmailFragmentViewModel by viewModels()

  /**
   * Mirrors the latest refresh flag, with null read as false.
   */
  private var accountInfoRefreshed = false

  override fun setupScreen(savedInstanceState : Bundle?) {
    showFragment(AccountInfoUpdateFragment.newInstance())


    val refreshLiveData = AccountRefreshProvider.getInstance(this)

    refreshLiveData.refreshLiveData().observe(this@AccountInfoUpdateActivity){
      accountInfoRefreshed = refreshLiveData.refreshLiveData().value ?: false
    }


    // LiveData replays its current value once the activity starts, so an email that is already set
    // reopens UpdateEmailFragment; null becomes an empty string.
    emailViewModel.emailLiveData().observe(this@AccountInfoUpdateActivity){
      showFragment(UpdateEmailFragment.newInstance(emailViewModel.emailLiveData().value ?: ""), true)
    }

    gsmViewModel.gsmLiveData().observe(this@AccountInfoUpdateActivity){
      showFragment(UpdateGsmFragment.newInstance(gsmViewModel.gsmLiveData().value ?: ""), true)
    }


    val otpLiveData = GsmOtpProvider.getInstance(this)

    // Same pattern for the OTP step, where a null number becomes an empty string.
    otpLiveData.gsmLiveData().observe(this) {
      showFragment(UpdateGsmOtpFragment.newInstance(otpLiveData.gsmLiveData().value ?: ""), true)
    }


  }


}
