/*
 * Sets the passageWebEventBusAdapter field on a BasePassageWebFragment of any binding type T,
 * using one Dagger provider. create stores that provider, and each injectMembers call reads a
 * value through get and assigns it with the static setter.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.web;

import androidx.databinding.ViewDataBinding;

import com.sysabex.passage.events.bus.PassageWebEventBusAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BasePassageWebFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BasePassageWebFragment<T>> {
  @Override
  public void injectMembers(BasePassageWebFragment<T> instance) {
    injectPassageWebEventBusAdapter(instance, passageWebEventBusAdapterProvider.get());
  }

  /**
   * T only serves type checking; the same provider type fits fragments of every ViewDataBinding
   * subtype.
   */
  public static <T extends ViewDataBinding> MembersInjector<BasePassageWebFragment<T>> create(
      Provider<PassageWebEventBusAdapter> passageWebEventBusAdapterProvider) {
    return new BasePassageWebFragment_MembersInjector<T>(passageWebEventBusAdapterProvider);
  }

  public static <T extends ViewDataBinding> void injectPassageWebEventBusAdapter(
      BasePassageWebFragment<T> instance, PassageWebEventBusAdapter passageWebEventBusAdapter) {
    // Writes the field directly, so it must be at least package-visible in BasePassageWebFragment;
    // a null adapter is stored without any check.
    instance.passageWebEventBusAdapter = passageWebEventBusAdapter;
  }

  private final Provider<PassageWebEventBusAdapter> passageWebEventBusAdapterProvider;

  private BasePassageWebFragment_MembersInjector(
      Provider<PassageWebEventBusAdapter> passageWebEventBusAdapterProvider) {
    this.passageWebEventBusAdapterProvider = passageWebEventBusAdapterProvider;
  }
}
