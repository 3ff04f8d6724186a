/*
 * Gives callers a typed handle on the fragment_passage_home layout, whose only exposed view is the
 * recyclerView field that the subclass constructor fills. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_passage_home. The short forms
 * fill in DataBindingUtil's default component and delegate to their deprecated counterparts.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvetro.android.onlineislem.R;

/**
 * Data-binding base class for fragment_passage_home, the passage home page's card list; written by
 * hand (the generated one is not in the first commit): its caller reaches only the recyclerView.
 */
public abstract class FragmentPassageHomeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentPassageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPassageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPassageHomeBinding>inflateInternal(inflater, R.layout.fragment_passage_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPassageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments this resolves to the (inflater, Object component) overload, since no
    // two-argument ViewGroup form exists.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the returned root view unattached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<FragmentPassageHomeBinding>inflateInternal(inflater, R.layout.fragment_passage_home, null, false, component);
  }

  public static FragmentPassageHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassageHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_passage_home; a binding of another layout
    // type would throw ClassCastException here.
    return (FragmentPassageHomeBinding)bind(component, view, R.layout.fragment_passage_home);
  }
}
