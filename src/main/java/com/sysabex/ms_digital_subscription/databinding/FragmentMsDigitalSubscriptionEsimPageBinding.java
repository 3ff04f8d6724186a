package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimPageViewModel;

/**
 * eSIM page binding of the ms flow: the header, the description, the Compose content and the
 * bottom button; the subclass binds the page's view model.
 */
public abstract class FragmentMsDigitalSubscriptionEsimPageBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final ComposeView composeLayout;

  @NonNull
  public final LayoutMsDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final TTextView textViewESimPageDesc;

  @Bindable
  protected MsDigitalSubscriptionEsimPageViewModel mDigitalSubscriptionEsimPageViewModel;

  protected FragmentMsDigitalSubscriptionEsimPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, ComposeView composeLayout,
      LayoutMsDigitalSubscriptionHeaderBinding header, TTextView textViewESimPageDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.composeLayout = composeLayout;
    this.header = header;
    this.textViewESimPageDesc = textViewESimPageDesc;
  }

  public abstract void setDigitalSubscriptionEsimPageViewModel(
      @Nullable MsDigitalSubscriptionEsimPageViewModel digitalSubscriptionEsimPageViewModel);
}
