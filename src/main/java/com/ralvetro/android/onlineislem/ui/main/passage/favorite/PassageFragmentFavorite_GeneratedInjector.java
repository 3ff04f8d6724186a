/*
 * Declares the hook through which Hilt injects the fields of a PassageFragmentFavorite.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.favorite;

public interface PassageFragmentFavorite_GeneratedInjector {
  void injectPassageFragmentFavorite(PassageFragmentFavorite passageFragmentFavorite);
}
