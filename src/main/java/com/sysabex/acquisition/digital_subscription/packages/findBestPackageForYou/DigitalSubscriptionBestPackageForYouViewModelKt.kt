/*
 * Position checks on the survey state; the last step is the one equal to questionCount.
 */
package com.sysabex.acquisition.digital_subscription.packages.findBestPackageForYou

fun DsBestPackageForYouUiState.isInFirstStep() = this.currentStep == 1
fun DsBestPackageForYouUiState.isInLastStep() = this.currentStep == this.questionCount
