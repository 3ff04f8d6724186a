/*
 * Fills the searchResultAdapter field of PassageSearchResultFragment with a SysabexSearchAdapter.
 * Each time injectMembers runs, it takes an adapter from the provider and passes it to the static
 * setter. Other code can also call the setter directly with an adapter it already holds.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.result;

import com.ralvetro.android.onlineislem.ui.search.sysabex.adapter.SysabexSearchAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PassageSearchResultFragment_MembersInjector implements MembersInjector<PassageSearchResultFragment> {
  private final Provider<SysabexSearchAdapter> searchResultAdapterProvider;

  public PassageSearchResultFragment_MembersInjector(
      Provider<SysabexSearchAdapter> searchResultAdapterProvider) {
    this.searchResultAdapterProvider = searchResultAdapterProvider;
  }

  @Override
  public void injectMembers(PassageSearchResultFragment instance) {
    injectSearchResultAdapter(instance, searchResultAdapterProvider.get());
  }

  public static void injectSearchResultAdapter(PassageSearchResultFragment instance,
      SysabexSearchAdapter searchResultAdapter) {
    // Writes the field directly from this class, so the fragment's field must not be private.
    instance.searchResultAdapter = searchResultAdapter;
  }
}
