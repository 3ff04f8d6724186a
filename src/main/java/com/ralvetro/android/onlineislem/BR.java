package com.ralvetro.android.onlineislem;

/**
 * Binding variable ids of the app's layouts (data binding's generated BR, written by hand). The ids
 * are those of DataBinderMapperImpl.InnerBrLookup; the binding classes compare field ids with
 * {@code _all}, the id of a change to the whole observed object.
 */
public class BR {
  public static final int _all = 0;
}
