/*
 * Concrete binding for a search autocomplete row. It turns the bound item into an arrow or close
 * icon, an image URL and a visibility for the category label. setItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and applies the values. Mask 0x3 means "item changed or full refresh", and every view
 * update here is gated on it. The higher bits record which branch each condition took, and only
 * 0x20 is read later, to decide whether the category is needed.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.turkcellsearch.PassageSearchAutoCompleteItem;
import com.sysabex.acquisition.core.databinding.BindingSetter;

public class ItemPassageSearchAutcompleteBindingImpl extends ItemPassageSearchAutcompleteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only these two views are found by id; the four views in slots 0 to 3 carry binding
    // expressions and are found through their tags, which the constructor then clears.
    sViewsWithIds.put(R.id.linearLayoutBasicSearch, 4);
    sViewsWithIds.put(R.id.textViewTitle, 5);
  }

  /**
   * All bits set until the first pass, so hasPendingBindings reports true from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemPassageSearchAutcompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root layout at 0, the tagged views at 1 to 3, and the two id-mapped views at
    // 4 and 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemPassageSearchAutcompleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are mapped by role, not order: 2 is the arrow, 1 the item image, 0 the root, 3 the
    // category and 5 the title.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (ConstraintLayout) bindings[4]
        , (TTextView) bindings[3]
        , (TTextView) bindings[5]
        );
    this.imageViewArrow.setTag(null);
    this.imageViewItem.setTag(null);
    this.layoutRoot.setTag(null);
    this.textViewCategory.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the row shows the null-item state (arrow icon, no image URL,
    // category hidden) until an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh and is kept apart from the item bit 0x1; both fall within
        // the 0x3 mask used in executeBindings.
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
    // 63 is the id for the item variable, the same id setItem passes to notifyPropertyChanged; any
    // other id is rejected with false.
    if (63 == variableId) {
      setItem((PassageSearchAutoCompleteItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable PassageSearchAutoCompleteItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR-ing keeps a pending full-refresh bit rather than overwriting it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means an update arriving during this pass marks a
        // new pass and is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String itemImageUrl = null;
    boolean itemForCategory = false;
    Drawable imageViewArrowDrawable = null;
    PassageSearchAutoCompleteItem item = mItem;
    String itemCategory = null;
    boolean itemCategoryNotEmpty = false;
    boolean notItemForCategory = false;
    int textViewCategoryVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves itemForCategory false and the URL null, so it is drawn like a plain
        // row: arrow icon, no image, category hidden.
        if (item != null) {
          itemImageUrl = item.getImageUrl();
          itemForCategory = item.getForCategory();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemForCategory) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }

        // A category-type item gets the close icon and any other item gets the right arrow.
        imageViewArrowDrawable = AppCompatResources.getDrawable(imageViewArrow.getContext(), itemForCategory ? R.drawable.icons_close_small_2 : R.drawable.ic_icons_arrow_large_right);
        notItemForCategory = !itemForCategory;
        if((dirtyFlags & 0x3L) != 0) {
          if(notItemForCategory) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
    }

    // The category is only read when the item is not category-type, because only then can the
    // label be shown. Example: forCategory false with category "Food" sets 0x20, the category is
    // read, it is not empty, and the label becomes VISIBLE.
    if ((dirtyFlags & 0x20L) != 0) {
        if (item != null) {
          itemCategory = item.getCategory();
        }
        // Both null and "" count as empty, so either one hides the label.
        itemCategoryNotEmpty = itemCategory != null && itemCategory.length() > 0;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // the category label is shown only for non-category items that have a category
        boolean showCategory = notItemForCategory && itemCategoryNotEmpty;
        if((dirtyFlags & 0x3L) != 0) {
          if(showCategory) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }
        // GONE rather than INVISIBLE, so the hidden label takes no space in the row.
        textViewCategoryVisibility = showCategory ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.imageViewArrow, imageViewArrowDrawable);
      // When the item or its URL is null, null is passed as the URL.
      BindingSetter.setImageUrl(this.imageViewItem, itemImageUrl, null, null, 0);
      this.textViewCategory.setVisibility(textViewCategoryVisibility);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
