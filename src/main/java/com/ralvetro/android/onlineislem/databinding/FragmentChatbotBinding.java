/*
 * Gives typed handles to eleven views of the R.layout.fragment_chatbot screen, plus static
 * factories that produce an instance either by inflating that layout or by binding a view already
 * inflated from it. The class is abstract and only stores the views. Creation is handed to
 * ViewDataBinding, which returns the concrete subclass that owns the rebind state. Every public
 * field is final and set once in the constructor, so callers can read them straight after inflate
 * or bind.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TEditText;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentChatbotBinding extends ViewDataBinding {
  @NonNull
  public final TEditText editTextMessage;

  @NonNull
  public final AppCompatImageView imageViewSelocan;

  @NonNull
  public final AppCompatImageView imageViewSend;

  @NonNull
  public final FrameLayout layoutBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewButtons;

  @NonNull
  public final RecyclerView recyclerViewChats;

  @NonNull
  public final RelativeLayout relativeLayoutBottom;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Several parameters share a type (two AppCompatImageView, two RecyclerView, two View), so a
   * swapped argument still compiles and silently wires the wrong view; the order here must match
   * what the subclass passes.
   */
  protected FragmentChatbotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TEditText editTextMessage, AppCompatImageView imageViewSelocan,
      AppCompatImageView imageViewSend, FrameLayout layoutBack, NestedScrollView nestedScrollView,
      RecyclerView recyclerViewButtons, RecyclerView recyclerViewChats,
      RelativeLayout relativeLayoutBottom, TTextView textViewBack, View viewDivider,
      View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextMessage = editTextMessage;
    this.imageViewSelocan = imageViewSelocan;
    this.imageViewSend = imageViewSend;
    this.layoutBack = layoutBack;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewButtons = recyclerViewButtons;
    this.recyclerViewChats = recyclerViewChats;
    this.relativeLayoutBottom = relativeLayoutBottom;
    this.textViewBack = textViewBack;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @NonNull
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root gets no layout params from
    // any container.
    return ViewDataBinding.<FragmentChatbotBinding>inflateInternal(inflater, R.layout.fragment_chatbot, null, false, component);
  }

  public static FragmentChatbotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatbotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_chatbot resolving to a FragmentChatbotBinding subclass.
    return (FragmentChatbotBinding)bind(component, view, R.layout.fragment_chatbot);
  }
}
