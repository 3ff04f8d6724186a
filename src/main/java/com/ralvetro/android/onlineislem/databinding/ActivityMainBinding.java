/*
 * Holds typed references to the ten views of activity_main, filled once by a concrete subclass
 * through the protected constructor, and offers static factories that either inflate the layout or
 * bind a view that is already inflated. The one-argument inflate and bind pass DataBindingUtil's
 * default component to their deprecated two-argument forms. Those end in ViewDataBinding's
 * inflateInternal or bind, keyed on R.layout.activity_main, which return the subclass instance
 * with these fields already set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.ChatbotView;
import com.ralvetro.android.onlineislem.customview.TBottomNavigationView;
import com.ralvetro.android.onlineislem.ui.webview.TWebView;

/**
 * Abstract data-binding class for the main screen's layout: the app bar, the fragment container
 * with the navigation host, the tab web view, the chatbot icon and the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TBottomNavigationView bottomNavigationView;

  @NonNull
  public final ChatbotView chatbotView;

  @NonNull
  public final ComposeView composeViewAccountsSheet;

  @NonNull
  public final ComposeView composeViewAppBar;

  @NonNull
  public final ComposeView composeViewDialogs;

  @NonNull
  public final ComposeView composeViewShakeWin;

  @NonNull
  public final LinearLayout llFragmentContainer;

  @NonNull
  public final AppBarLayout mainActivityAppBarLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TWebView webViewTab;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. Each
   * view argument is stored as given in the matching final field, so a subclass must pass the
   * views in exactly this parameter order, or a field will hold the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TBottomNavigationView bottomNavigationView, ChatbotView chatbotView,
      ComposeView composeViewAccountsSheet, ComposeView composeViewAppBar,
      ComposeView composeViewDialogs, ComposeView composeViewShakeWin, LinearLayout llFragmentContainer,
      AppBarLayout mainActivityAppBarLayout, FragmentContainerView navHostFragment,
      TWebView webViewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.chatbotView = chatbotView;
    this.composeViewAccountsSheet = composeViewAccountsSheet;
    this.composeViewAppBar = composeViewAppBar;
    this.composeViewDialogs = composeViewDialogs;
    this.composeViewShakeWin = composeViewShakeWin;
    this.llFragmentContainer = llFragmentContainer;
    this.mainActivityAppBarLayout = mainActivityAppBarLayout;
    this.navHostFragment = navHostFragment;
    this.webViewTab = webViewTab;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component, for callers that use no custom
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself. The component is handed on unchanged and may be null.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches what inflate would have built for this
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, so the cast holds
    // only for a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
