/*
 * Fills a SysabexSearchResultFragment's searchResultAdapter field from a provider. injectMembers
 * requests one adapter per call and passes it to the static setter, which does the assignment.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.result;

import com.ralvetro.android.onlineislem.ui.search.sysabex.adapter.SysabexSearchAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysabexSearchResultFragment_MembersInjector implements MembersInjector<SysabexSearchResultFragment> {
  private final Provider<SysabexSearchAdapter> searchResultAdapterProvider;

  public SysabexSearchResultFragment_MembersInjector(
      Provider<SysabexSearchAdapter> searchResultAdapterProvider) {
    this.searchResultAdapterProvider = searchResultAdapterProvider;
  }

  @Override
  public void injectMembers(SysabexSearchResultFragment fragment) {
    // Each injection calls get again, so whether fragments share an adapter depends on how the
    // provider is scoped.
    injectSearchResultAdapter(fragment, searchResultAdapterProvider.get());
  }

  public static void injectSearchResultAdapter(SysabexSearchResultFragment fragment,
      SysabexSearchAdapter searchResultAdapter) {
    // This writes the field directly, so the field must be visible from this package and cannot be
    // private.
    fragment.searchResultAdapter = searchResultAdapter;
  }
}
