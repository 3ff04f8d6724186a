/*
 * Writes the title and image URL of a SysabexSearchCardItemDTO into the item_search_transaction
 * views. The constructor gets its three views by binding tag, clears those tags and calls
 * invalidateAll. setTransactionCardDTO marks bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the bits and updates both views. Nothing inside the DTO is observed, so its
 * changes show only after it is set again or everything is invalidated.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchTransactionBindingImpl extends ItemSearchTransactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null, meaning no includes and no views found by id, so slots 0 to 2 come only from
    // binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.ralvetro.core.customview.TTextView mboundView2;

  public ItemSearchTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSearchTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      );
    this.cardViewRoot.setTag(null);
    this.imageViewOperationIcon.setTag(null);
    // The title view is held only in this private field, not in the base class.
    this.mboundView2 = (com.ralvetro.core.customview.TTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh, so a pass runs even before any DTO is set.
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
    // 99 is the id that setTransactionCardDTO also passes to notifyPropertyChanged; other ids
    // report false.
    if (99 == variableId) {
      setTransactionCardDTO((com.ralvetro.data.model.search.SysabexSearchCardItemDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTransactionCardDTO(@Nullable com.ralvetro.data.model.search.SysabexSearchCardItemDTO TransactionCardDTO) {
    this.mTransactionCardDTO = TransactionCardDTO;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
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
      dirtyFlags = mDirtyFlags;
      // Read and clear under the lock, so a bit set during the pass is kept for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String transactionCardDTOTitle = null;
    com.ralvetro.data.model.search.SysabexSearchCardItemDTO transactionCardDTO = mTransactionCardDTO;
    java.lang.String transactionCardDTOImageUrl = null;

    // 0x3 covers the DTO (0x1) and a full refresh (0x2), so either bit alone rebinds both views.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null DTO leaves the title and URL null, and those nulls are still written below.
        if (transactionCardDTO != null) {
          // read transactionCardDTO.title
          transactionCardDTOTitle = transactionCardDTO.getTitle();
          // read transactionCardDTO.imageUrl
          transactionCardDTOImageUrl = transactionCardDTO.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewOperationIcon, transactionCardDTOImageUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transactionCardDTOTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): transactionCardDTO
      flag 1 (0x2L): null
    flag mapping end*/
}
