/*
 * Fills the itemAdapter field of SysabexSearchAutocompleteFragment with an
 * AutoCompletePagingAdapter. On each call, injectMembers takes an adapter from the provider and
 * passes it to the static setter. The setter can also be called directly with an existing adapter.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SysabexSearchAutocompleteFragment_MembersInjector implements MembersInjector<SysabexSearchAutocompleteFragment> {
  private final Provider<AutoCompletePagingAdapter> itemAdapterProvider;

  public SysabexSearchAutocompleteFragment_MembersInjector(
      Provider<AutoCompletePagingAdapter> itemAdapterProvider) {
    this.itemAdapterProvider = itemAdapterProvider;
  }

  @Override
  public void injectMembers(SysabexSearchAutocompleteFragment instance) {
    injectItemAdapter(instance, itemAdapterProvider.get());
  }

  public static void injectItemAdapter(SysabexSearchAutocompleteFragment instance,
      AutoCompletePagingAdapter itemAdapter) {
    // Writes the field directly from this class, so the fragment's field must not be private.
    instance.itemAdapter = itemAdapter;
  }
}
