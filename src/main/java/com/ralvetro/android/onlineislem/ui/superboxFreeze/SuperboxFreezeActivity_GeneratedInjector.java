/*
 * Declares the one method a component uses to inject a SuperboxFreezeActivity.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze;

public interface SuperboxFreezeActivity_GeneratedInjector {
  void injectSuperboxFreezeActivity(SuperboxFreezeActivity superboxFreezeActivity);
}
