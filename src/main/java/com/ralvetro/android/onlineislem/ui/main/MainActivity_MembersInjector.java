/*
 * Fills four MainActivity fields from Dagger providers. The constructor stores one provider per
 * field, and injectMembers asks each for a value in a fixed order and hands it to a static setter
 * that assigns the field directly.
 */
package com.ralvetro.android.onlineislem.ui.main;

import com.ralvetro.android.onlineislem.ui.main.navigation.NavigationBackButtonHelper;
import com.ralvetro.data.model.network.UserInfo;
import com.sysabex.passage.events.bus.PassageWebEventBusAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
    // get() runs on every injectMembers call, so whether the values are fresh or shared depends on
    // each provider's scope.
    injectUniqueId(instance, uniqueIdProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
    injectPassageWebEventBusAdapter(instance, passageWebEventBusAdapterProvider.get());
    injectNavigationBackButtonHelper(instance, navigationBackButtonHelperProvider.get());
  }

  /**
   * Supplies the value assigned to MainActivity.uniqueId.
   */
  private final Provider<String> uniqueIdProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<PassageWebEventBusAdapter> passageWebEventBusAdapterProvider;

  private final Provider<NavigationBackButtonHelper> navigationBackButtonHelperProvider;

  /**
   * The providers are stored without null checks, so a null one fails only when injectMembers
   * calls it.
   */
  public MainActivity_MembersInjector(
      Provider<String> uniqueIdProvider,
      Provider<UserInfo> userInfoProvider,
      Provider<PassageWebEventBusAdapter> passageWebEventBusAdapterProvider,
      Provider<NavigationBackButtonHelper> navigationBackButtonHelperProvider) {
    this.uniqueIdProvider = uniqueIdProvider;
    this.userInfoProvider = userInfoProvider;
    this.passageWebEventBusAdapterProvider = passageWebEventBusAdapterProvider;
    this.navigationBackButtonHelperProvider = navigationBackButtonHelperProvider;
  }

  /**
   * The static setters let a single field be set without building the injector; direct assignment
   * requires these MainActivity fields to be non-private.
   */
  public static void injectUniqueId(MainActivity instance, String uniqueId) {
    instance.uniqueId = uniqueId;
  }

  public static void injectUserInfo(MainActivity instance, UserInfo userInfo) {
    instance.userInfo = userInfo;
  }

  public static void injectPassageWebEventBusAdapter(MainActivity instance,
      PassageWebEventBusAdapter passageWebEventBusAdapter) {
    instance.passageWebEventBusAdapter = passageWebEventBusAdapter;
  }

  public static void injectNavigationBackButtonHelper(MainActivity instance,
      NavigationBackButtonHelper navigationBackButtonHelper) {
    instance.navigationBackButtonHelper = navigationBackButtonHelper;
  }
}
