/*
 * Helpers on survey state telling whether the current 1-based step is first or last.
 */
@file:JvmName("MsDigitalSubscriptionBestPackageForYouViewModelKt")

package com.sysabex.ms_digital_subscription.packages.findBestPackageForYou

fun DsBestPackageForYouUiState.isInFirstStep() = currentStep == 1

fun DsBestPackageForYouUiState.isInLastStep() = currentStep == questionCount
