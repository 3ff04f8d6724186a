/*
 * Fills the itemAdapter field of PassageSearchAutocompleteFragment. injectMembers takes an adapter
 * from the provider given to the constructor and passes it to the static injectItemAdapter, which
 * writes the field directly, so the field cannot be private.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.autocomplete;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PassageSearchAutocompleteFragment_MembersInjector implements MembersInjector<PassageSearchAutocompleteFragment> {
  @Override
  public void injectMembers(PassageSearchAutocompleteFragment instance) {
    // Calls the provider on each injection; whether a new adapter results depends on how that
    // binding is scoped.
    injectItemAdapter(instance, itemAdapterProvider.get());
  }

  public PassageSearchAutocompleteFragment_MembersInjector(
      Provider<PassageAutoCompletePagingAdapter> itemAdapterProvider) {
    this.itemAdapterProvider = itemAdapterProvider;
  }

  private final Provider<PassageAutoCompletePagingAdapter> itemAdapterProvider;

  public static void injectItemAdapter(PassageSearchAutocompleteFragment instance,
      PassageAutoCompletePagingAdapter itemAdapter) {
    instance.itemAdapter = itemAdapter;
  }
}
