/*
 * Fills item_search_suggestion_device from a DeviceCardDTO and keeps the included price tag
 * binding in step. The constructor maps the view tree into slots, passes them to the parent,
 * clears the binding tags and calls invalidateAll, so the first pass binds everything. Setters and
 * child changes set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits and writes the image URL and title when the item or a full refresh
 * is marked. It then always runs the price tag's own pass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ItemSearchSuggestionDeviceBindingImpl extends ItemSearchSuggestionDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots in all; slot 3 (constraintLayout3) holds the included layout_pricetag, whose
    // binding takes slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(3, 
        new String[] {"layout_pricetag"},
        new int[] {4},
        new int[] {R.layout.layout_pricetag});
    // Views found by resource id take slots 5 to 11, while slots 0 to 3 come from binding tags in
    // the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutRoot, 5);
    sViewsWithIds.put(R.id.layoutBadge, 6);
    sViewsWithIds.put(R.id.textViewDiscountDetail, 7);
    sViewsWithIds.put(R.id.textViewTimer, 8);
    sViewsWithIds.put(R.id.textViewPopular, 9);
    sViewsWithIds.put(R.id.textViewLimited, 10);
    sViewsWithIds.put(R.id.view_divider, 11);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public ItemSearchSuggestionDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemSearchSuggestionDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: layoutPriceTag, watched as field 0.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[6]
      , (com.ralvetro.android.onlineislem.databinding.LayoutPricetagBinding) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (com.ralvetro.core.customview.TTextView) bindings[7]
      , (com.ralvetro.core.customview.TTextView) bindings[10]
      , (com.ralvetro.core.customview.TTextView) bindings[9]
      , (com.ralvetro.core.customview.TTextView) bindings[8]
      , (com.ralvetro.core.customview.TTextView) bindings[2]
      , (android.view.View) bindings[11]
      );
    this.constraintLayout3.setTag(null);
    this.imageViewItem.setTag(null);
    setContainedBinding(this.layoutPriceTag);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full refresh; assigning it instead of OR-ing drops other pending bits, which
        // a full pass covers anyway.
        mDirtyFlags = 0x4L;
    }
    layoutPriceTag.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in the price tag binding also counts as pending here.
    if (layoutPriceTag.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 63 is the id that setItem also passes to notifyPropertyChanged; any other id is left alone
    // and reported as not set.
    if (63 == variableId) {
      setItem((com.ralvetro.data.model.card.DeviceCardDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.ralvetro.data.model.card.DeviceCardDTO Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutPriceTag.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutPriceTag((com.ralvetro.android.onlineislem.databinding.LayoutPricetagBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutPriceTag(com.ralvetro.android.onlineislem.databinding.LayoutPricetagBinding LayoutPriceTag, int fieldId) {
    // Field 0 of the child sets bit 0x1 and returns true to ask for a rebind; other field ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are read and cleared in one locked step, so a bit set by a setter during the pass is
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImageUrl = null;
    java.lang.String itemTitle = null;
    com.ralvetro.data.model.card.DeviceCardDTO item = mItem;

    // 0x6 is item (0x2) plus full refresh (0x4). After setItem alone, 0x2 & 0x6 = 0x2, so both
    // views update. After only a price tag change, 0x1 & 0x6 = 0, so they are skipped.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null item leaves both locals null, and null is still written to the views below.
        if (item != null) {
          // read item.imageUrl
          itemImageUrl = item.getImageUrl();
          // read item.title
          itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewItem, itemImageUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewtitle, itemTitle);
    }
    // This call sits outside the mask, so the price tag gets its pass every time this binding runs
    // one.
    executeBindingsOn(layoutPriceTag);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutPriceTag
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
