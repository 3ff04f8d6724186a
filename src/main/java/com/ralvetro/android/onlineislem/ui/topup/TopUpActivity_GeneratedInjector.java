/*
 * Lets a Dagger component fill the injected fields of a TopUpActivity instance.
 */
package com.ralvetro.android.onlineislem.ui.topup;

public interface TopUpActivity_GeneratedInjector {
    void injectTopUpActivity(TopUpActivity topUpActivity);
}
