/*
 * Injector contract that Hilt_OtpActivity casts its component to, so it can fill an OtpActivity's
 * fields.
 */
package com.ralvetro.android.onlineislem.ui.otp;

public interface OtpActivity_GeneratedInjector {
  void injectOtpActivity(OtpActivity otpActivity);
}
