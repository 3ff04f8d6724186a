/*
 * Exposes eight views of the third-party video chat layout as final fields, among them two
 * CardViews, a FrameLayout, three TextViews, an AppCompatButton and a
 * ThirdPartyVideoWebViewRoundedCorner. Instances come from the static inflate methods, which
 * inflate R.layout.chat_third_party_video_layout, or from bind, which wraps a view already
 * inflated from it. Overloads without a component obtain DataBindingUtil's default and pass it to
 * the deprecated overloads that perform the ViewDataBinding call. The constructor stores each view
 * once, and its parameters run in alphabetical field order.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.utils.customviews.video.ThirdPartyVideoWebViewRoundedCorner;

public abstract class ChatThirdPartyVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView thirdPartyVideoDescription;

  @NonNull
  public final TextView thirdPartyVideoSiteTitle;

  @NonNull
  public final TextView thirdPartyVideoTitle;

  @NonNull
  public final AppCompatButton thirdPartyVideoUrlTitle;

  @NonNull
  public final CardView videoCardView;

  /**
   * The only field of a project type, so replacing that view class in the layout means updating
   * this field's type as well.
   */
  @NonNull
  public final ThirdPartyVideoWebViewRoundedCorner webView;

  /**
   * Three TextViews and two CardViews share types here, so passing two of them in swapped
   * positions still compiles but attaches each field to the other view.
   */
  public ChatThirdPartyVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, FrameLayout frameLayout,
      TextView thirdPartyVideoDescription, TextView thirdPartyVideoSiteTitle,
      TextView thirdPartyVideoTitle, AppCompatButton thirdPartyVideoUrlTitle,
      CardView videoCardView, ThirdPartyVideoWebViewRoundedCorner webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.thirdPartyVideoDescription = thirdPartyVideoDescription;
    this.thirdPartyVideoSiteTitle = thirdPartyVideoSiteTitle;
    this.thirdPartyVideoTitle = thirdPartyVideoTitle;
    this.thirdPartyVideoUrlTitle = thirdPartyVideoUrlTitle;
    this.videoCardView = videoCardView;
    this.webView = webView;
  }

  @NonNull
  public static ChatThirdPartyVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, the result stays detached regardless of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatThirdPartyVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatThirdPartyVideoLayoutBinding>inflateInternal(inflater, R.layout.chat_third_party_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatThirdPartyVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatThirdPartyVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated root detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ChatThirdPartyVideoLayoutBinding>inflateInternal(inflater, R.layout.chat_third_party_video_layout, null, false, component);
  }

  public static ChatThirdPartyVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatThirdPartyVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of the video layout; the layout id tells the library which
    // binding class to return.
    return (ChatThirdPartyVideoLayoutBinding)bind(component, view, R.layout.chat_third_party_video_layout);
  }
}
