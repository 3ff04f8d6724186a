/*
 * Resolves data-binding classes for five layouts of this module. A layout resource id maps to a
 * local constant, the root view's tag is checked against that layout's expected tag, and the
 * matching binding class is built. getLayoutId runs the reverse lookup from tag to resource id.
 * Unknown layouts give null or 0, leaving them to the mappers from collectDependencies.
 */
package com.sysabex.acquisition.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysabex.acquisition.core.databinding.ItemBottomsheetProcessBindingImpl;
import com.sysabex.acquisition.core.databinding.ItemDigitalSubscriptionOptionBindingImpl;
import com.sysabex.acquisition.core.databinding.ItemDsFinishStepBindingImpl;
import com.sysabex.acquisition.core.databinding.LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBindingImpl;
import com.sysabex.acquisition.core.databinding.LayoutCardItemDigitalSubcriptionNewLineRandomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean an unknown layout.
   */
  final static int LAYOUT_ITEMBOTTOMSHEETPROCESS = 1;

  final static int LAYOUT_ITEMDIGITALSUBSCRIPTIONOPTION = 2;

  final static int LAYOUT_ITEMDSFINISHSTEP = 3;

  final static int LAYOUT_LAYOUTCARDITEMDIGITALSUBCRIPTIONNEWLINELASTFOURDIGIT = 4;

  final static int LAYOUT_LAYOUTCARDITEMDIGITALSUBCRIPTIONNEWLINERANDOM = 5;

  /**
   * Keys are layout resource ids and values are the local constants above; the map is filled once
   * in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysabex.acquisition.core.R.layout.item_bottomsheet_process, LAYOUT_ITEMBOTTOMSHEETPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysabex.acquisition.core.R.layout.item_digital_subscription_option, LAYOUT_ITEMDIGITALSUBSCRIPTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysabex.acquisition.core.R.layout.item_ds_finish_step, LAYOUT_ITEMDSFINISHSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysabex.acquisition.core.R.layout.layout_card_item_digital_subcription_new_line_last_four_digit, LAYOUT_LAYOUTCARDITEMDIGITALSUBCRIPTIONNEWLINELASTFOURDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysabex.acquisition.core.R.layout.layout_card_item_digital_subcription_new_line_random, LAYOUT_LAYOUTCARDITEMDIGITALSUBCRIPTIONNEWLINERANDOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws before any tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag of the form layout/<name>_0. For example,
      // item_ds_finish_step maps to 3, and the view is bound with ItemDsFinishStepBindingImpl only
      // if its tag equals layout/item_ds_finish_step_0; any other tag throws
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBOTTOMSHEETPROCESS: {
          if("layout/item_bottomsheet_process_0".equals(tag)) {
            return new ItemBottomsheetProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottomsheet_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIGITALSUBSCRIPTIONOPTION: {
          if("layout/item_digital_subscription_option_0".equals(tag)) {
            return new ItemDigitalSubscriptionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_subscription_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDSFINISHSTEP: {
          if("layout/item_ds_finish_step_0".equals(tag)) {
            return new ItemDsFinishStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ds_finish_step is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDITEMDIGITALSUBCRIPTIONNEWLINELASTFOURDIGIT: {
          if("layout/layout_card_item_digital_subcription_new_line_last_four_digit_0".equals(tag)) {
            return new LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_item_digital_subcription_new_line_last_four_digit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDITEMDIGITALSUBCRIPTIONNEWLINERANDOM: {
          if("layout/layout_card_item_digital_subcription_new_line_random_0".equals(tag)) {
            return new LayoutCardItemDigitalSubcriptionNewLineRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_item_digital_subcription_new_line_random is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since every case above returns or
    // throws.
    return null;
  }

  /**
   * A null or empty array gives null; for a known layout only the first view's tag is checked, and
   * a null tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * This is the reverse of the layout lookup: a tag such as layout/item_bottomsheet_process_0
   * gives that layout's resource id, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 10, so unknown ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding the base-adapters mapper and the core mapper, which
    // handle layouts and properties not listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvetro.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local property ids 1 to 10 follow alphabetical name order, with 0 reserved for _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "digitalSubscriptionNewLineSearch");
      sKeys.put(2, "editLabel");
      sKeys.put(3, "isFirstItem");
      sKeys.put(4, "isLastItem");
      sKeys.put(5, "isPreviousCompleted");
      sKeys.put(6, "isPreviousCurrent");
      sKeys.put(7, "isViewVisible");
      sKeys.put(8, "progressStepDto");
      sKeys.put(9, "stepItem");
      sKeys.put(10, "subscriptionPreferenceDto");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the same expected tag string that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/item_bottomsheet_process_0", com.sysabex.acquisition.core.R.layout.item_bottomsheet_process);
      sKeys.put("layout/item_digital_subscription_option_0", com.sysabex.acquisition.core.R.layout.item_digital_subscription_option);
      sKeys.put("layout/item_ds_finish_step_0", com.sysabex.acquisition.core.R.layout.item_ds_finish_step);
      sKeys.put("layout/layout_card_item_digital_subcription_new_line_last_four_digit_0", com.sysabex.acquisition.core.R.layout.layout_card_item_digital_subcription_new_line_last_four_digit);
      sKeys.put("layout/layout_card_item_digital_subcription_new_line_random_0", com.sysabex.acquisition.core.R.layout.layout_card_item_digital_subcription_new_line_random);
    }
  }
}
