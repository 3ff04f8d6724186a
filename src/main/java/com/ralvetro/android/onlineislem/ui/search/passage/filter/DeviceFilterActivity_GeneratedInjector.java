/*
 * Component entry point that injects a DeviceFilterActivity's dependencies.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.filter;

public interface DeviceFilterActivity_GeneratedInjector {
  void injectDeviceFilterActivity(DeviceFilterActivity deviceFilterActivity);
}
