/*
 * Declares the component call that fills a MyProfileActivity's injected fields.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile;

public interface MyProfileActivity_GeneratedInjector {
  void injectMyProfileActivity(MyProfileActivity myProfileActivity);
}
