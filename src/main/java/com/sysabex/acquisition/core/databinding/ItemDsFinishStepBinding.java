/*
 * Declares the binding for the item_ds_finish_step layout. It holds final references to the
 * layout's four views and two bindable values: a FinishStepDto and a Boolean that controls
 * visibility. The setters are abstract, so a concrete binding can mark its own dirty state and
 * schedule a rebind. The static inflate methods create that concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package com.sysabex.acquisition.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.digitalsubscription.FinishStepDto;
import com.sysabex.acquisition.core.R;

public abstract class ItemDsFinishStepBinding extends ViewDataBinding {
  @NonNull
  public final TTextView imageViewStepIcon;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final View view;

  @Bindable
  protected FinishStepDto mStepItem;

  @Bindable
  protected Boolean mIsViewVisible;

  protected ItemDsFinishStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView imageViewStepIcon, TTextView textViewDescription, TTextView textViewTitle,
      View view) {
    // The view references are assigned after super, and they are final, so they stay fixed for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewStepIcon = imageViewStepIcon;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.view = view;
  }

  /**
   * The getters below return only the stored field. A value set here can be read back before any
   * bind pass has run.
   */
  public abstract void setStepItem(@Nullable FinishStepDto stepItem);

  public abstract void setIsViewVisible(@Nullable Boolean isViewVisible);

  @Nullable
  public FinishStepDto getStepItem() {
    return mStepItem;
  }

  @Nullable
  public Boolean getIsViewVisible() {
    return mIsViewVisible;
  }

  @NonNull
  public static ItemDsFinishStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil. Root and attachToRoot keep their
    // LayoutInflater meaning, so a null root with false returns an unattached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemDsFinishStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds. The cast to
    // ItemDsFinishStepBinding relies on that layout.
    return ViewDataBinding.<ItemDsFinishStepBinding>inflateInternal(inflater, R.layout.item_ds_finish_step, root, attachToRoot, component);
  }
}
