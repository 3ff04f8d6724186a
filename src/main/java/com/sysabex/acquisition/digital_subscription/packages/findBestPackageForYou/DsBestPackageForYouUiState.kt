/*
 * Snapshot of the survey screen that the view model replaces through copy; selectedAnswers holds
 * one entry per question, and an empty string means unanswered.
 */
package com.sysabex.acquisition.digital_subscription.packages.findBestPackageForYou

data class DsBestPackageForYouUiState(
    val currentStep: Int = 1,
    val questionCount: Int = 0,
    val pageTitle: String = "",
    val title: String = "",
    val leftButtonTitle: String? = null,
    val rightButtonTitle: String? = null,
    val subTitle: String = "",
    val choiceList: List<String> = listOf(),
    val hasError: Boolean = false,
    val selectedAnswers: MutableList<String> = mutableListOf()
)
