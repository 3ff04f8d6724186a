/*
 * Shows a one-time onboarding screen filled from an OnboardingResponseDtoV3 passed in the intent,
 * and lets the user continue in Turkish or English. createIntent stores the DTO under a key that
 * setupUi reads back. setupUi sets the texts, loads the images with Glide and wires both buttons
 * to setLanguageAndFinish. That method saves the language, clears the onboarding flag and closes
 * the screen. Back presses are ignored, so the screen can only be left by picking a language.
 */
package com.ralvetro.android.onlineislem.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityOnboardingBinding
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.util.AppUtils
import com.ralvetro.core.model.Language
import com.ralvetro.data.model.response.OnboardingResponseDtoV3
import pf.ViewBindingDelegate
import wf.AppConfig

class OnBoardingActivity : BaseActivity(
    R.layout.activity_onboarding
) {

    val binding: ActivityOnboardingBinding by ViewBindingDelegate(ActivityOnboardingBinding::class.java)

    /**
     * Both language buttons end here, so clearing AppConfig.isOnboardingRequired happens only once
     * a language has been chosen.
     */
    private fun setLanguageAndFinish(language: Language) {
        AppUtils.setLanguage(language)
        AppConfig.isOnboardingRequired = false
        finish()
    }


    companion object {

        fun createIntent(context: Context, responseDto: OnboardingResponseDtoV3): Intent {
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.putExtra("bundle.key.onboarding.response", responseDto)
            return intent
        }
    }

    override fun onBackPressed() {
        // onboarding screen cannot be left with back button
    }

    override fun setupUi(savedInstanceState: Bundle?){
        // If the extra is absent, responseDto is null, every safe call yields null, the texts are
        // cleared and both image loads are skipped.
        val responseDto = intent.getParcelableExtra<OnboardingResponseDtoV3>("bundle.key.onboarding.response")
        binding.textViewWelcomeText.text = responseDto?.title
        binding.textViewDescription.text = responseDto?.description
        binding.buttonContinue.text = responseDto?.trButtonTitle
        binding.textViewContinueInEnglish.text = responseDto?.enButtonTitle
        // TextUtils.isEmpty is true for both null and empty, so Glide is only called with a real
        // URL.
        if (!TextUtils.isEmpty(responseDto?.backgroundImageUrl))
            Glide.with(this).load(responseDto?.backgroundImageUrl).into(binding.imageViewBackground)
        if (!TextUtils.isEmpty(responseDto?.imageUrl))
            Glide.with(this).load(responseDto?.imageUrl).into(binding.imageViewFront)
        binding.buttonContinue.setOnClickListener { setLanguageAndFinish(Language.TURKISH) }
        binding.textViewContinueInEnglish.setOnClickListener { setLanguageAndFinish(Language.ENGLISH) }


    }
}
