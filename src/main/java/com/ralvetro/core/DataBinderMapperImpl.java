/*
 * Maps data binding layout ids to the generated binding classes of this module's five layouts.
 * getDataBinder translates an R.layout id to a small internal id, checks that the root view
 * carries the tag expected for that layout and builds the matching binding. getLayoutId does the
 * reverse, from tag to layout id. collectDependencies adds the base adapters mapper alongside this
 * one.
 */
package com.ralvetro.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.databinding.LayoutContractDialogBindingImpl;
import com.ralvetro.core.databinding.LayoutDialogBindingImpl;
import com.ralvetro.core.databinding.LayoutLoadingBindingImpl;
import com.ralvetro.core.databinding.LayoutPopupBindingImpl;
import com.ralvetro.core.databinding.LayoutTermsOfUsedAgreementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_LAYOUTCONTRACTDIALOG = 1;

  private static final int LAYOUT_LAYOUTDIALOG = 2;

  private static final int LAYOUT_LAYOUTLOADING = 3;

  private static final int LAYOUT_LAYOUTPOPUP = 4;

  private static final int LAYOUT_LAYOUTTERMSOFUSEDAGREEMENT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_dialog, LAYOUT_LAYOUTCONTRACTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog, LAYOUT_LAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup, LAYOUT_LAYOUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terms_of_used_agreement, LAYOUT_LAYOUTTERMSOFUSEDAGREEMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module maps to 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag identifies which layout file was inflated; a view without one cannot
      // be matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCONTRACTDIALOG: {
          // The tag must match exactly; any other tag on a view inflated for this layout id throws
          // instead of returning null.
          if ("layout/layout_contract_dialog_0".equals(tag)) {
            return new LayoutContractDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contract_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOG: {
          if ("layout/layout_dialog_0".equals(tag)) {
            return new LayoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUP: {
          if ("layout/layout_popup_0".equals(tag)) {
            return new LayoutPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTERMSOFUSEDAGREEMENT: {
          if ("layout/layout_terms_of_used_agreement_0".equals(tag)) {
            return new LayoutTermsOfUsedAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_terms_of_used_agreement is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles bindings that span several root views; none of these layouts has one, so after the
    // first view's tag check every case returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check: for example "layout/layout_popup_0" yields R.layout.layout_popup,
    // while a null or unknown tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, mapped to "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the data binding base adapters mapper as a dependency of this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized only when first used, so their tables are built on the
   * first lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Keys are the same tag strings getDataBinder compares against.
      sKeys.put("layout/layout_contract_dialog_0", R.layout.layout_contract_dialog);
      sKeys.put("layout/layout_dialog_0", R.layout.layout_dialog);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/layout_popup_0", R.layout.layout_popup);
      sKeys.put("layout/layout_terms_of_used_agreement_0", R.layout.layout_terms_of_used_agreement);
    }
  }
}
