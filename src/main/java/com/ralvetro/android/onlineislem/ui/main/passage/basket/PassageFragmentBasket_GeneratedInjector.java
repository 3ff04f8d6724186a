/*
 * Declares the method a Hilt component uses to inject dependencies into a PassageFragmentBasket.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.basket;

public interface PassageFragmentBasket_GeneratedInjector {
  void injectPassageFragmentBasket(PassageFragmentBasket passageFragmentBasket);
}
