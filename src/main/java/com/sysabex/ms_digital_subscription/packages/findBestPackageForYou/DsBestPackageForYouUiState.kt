/*
 * Holds state for a step-by-step question flow: step (starting at 1), question count, texts,
 * choices, error flag and answers. selectedAnswers is a var, so it can be reassigned without
 * copy().
 */
package com.sysabex.ms_digital_subscription.packages.findBestPackageForYou

data class DsBestPackageForYouUiState(
    val currentStep: Int = 1,
    val questionCount: Int = 0,
    val pageTitle: String = "",
    val title: String = "",
    val leftButtonTitle: String? = null,
    val rightButtonTitle: String? = null,
    val subTitle: String = "",
    val choiceList: List<String> = emptyList(),
    val hasError: Boolean = false,
    var selectedAnswers: List<String> = mutableListOf()
)
