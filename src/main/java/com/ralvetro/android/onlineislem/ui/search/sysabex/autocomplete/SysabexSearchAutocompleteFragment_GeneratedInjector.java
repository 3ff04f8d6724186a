/*
 * Declares the one method a Hilt component uses to inject SysabexSearchAutocompleteFragment.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete;

public interface SysabexSearchAutocompleteFragment_GeneratedInjector {
  void injectSysabexSearchAutocompleteFragment(
      SysabexSearchAutocompleteFragment sysabexSearchAutocompleteFragment);
}
