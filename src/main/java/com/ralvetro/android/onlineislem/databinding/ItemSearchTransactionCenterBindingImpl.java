/*
 * Writes the image URL and title of a CommonItemDto into the item_search_transaction_center views.
 * The constructor fills four slots and calls invalidateAll. setCommonItemDto marks bit 0x1 and
 * asks for a rebind. executeBindings then takes and clears the bits and updates the icon and
 * title. No fields are observed, so a changed DTO shows only once it is set again or everything is
 * invalidated.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ItemSearchTransactionCenterBindingImpl extends ItemSearchTransactionCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only constraintLayoutAll is found by id, in slot 3; the card, icon and title take slots 0 to
    // 2 from binding tags.
    sViewsWithIds.put(R.id.constraintLayoutAll, 3);
  }

  public ItemSearchTransactionCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSearchTransactionCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.cardViewRoot.setTag(null);
    this.imageViewIcon.setTag(null);
    this.textViewTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit; assigning it drops a pending 0x1, which a full pass covers.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the id that setCommonItemDto also passes to notifyPropertyChanged; other ids report
    // false.
    if (13 == variableId) {
      setCommonItemDto((com.ralvetro.data.model.search.CommonItemDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommonItemDto(@Nullable com.ralvetro.data.model.search.CommonItemDto CommonItemDto) {
    this.mCommonItemDto = CommonItemDto;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear under the lock, so a bit set during the pass waits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String commonItemDtoTitle = null;
    com.ralvetro.data.model.search.CommonItemDto commonItemDto = mCommonItemDto;
    java.lang.String commonItemDtoImageUrl = null;

    // 0x3 is the DTO bit (0x1) plus full refresh (0x2). If no DTO is set before the first pass,
    // the flags are 0x2, 0x2 & 0x3 = 0x2, and both views receive null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (commonItemDto != null) {
          // read commonItemDto.imageUrl
          commonItemDtoImageUrl = commonItemDto.getImageUrl();
          // read commonItemDto.title
          commonItemDtoTitle = commonItemDto.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewIcon, commonItemDtoImageUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, commonItemDtoTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonItemDto
      flag 1 (0x2L): null
    flag mapping end*/
}
