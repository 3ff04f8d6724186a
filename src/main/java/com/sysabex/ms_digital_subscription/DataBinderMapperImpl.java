/*
 * Maps this module's layouts to their binding classes for the data binding runtime, in both
 * directions. The single-view getDataBinder turns an app-wide R.layout id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries the
 * expected tag string before it constructs the matching binding. getLayoutId goes the other way,
 * from tag string to R.layout id, through InnerLayoutIdLookup. convertBrIdToString turns a numeric
 * variable id into its property name through InnerBrLookup, and collectDependencies returns three
 * further mappers. The two layout tables and the switch each hold the same layouts, so adding or
 * renaming a layout means editing all three together.
 */
package com.sysabex.ms_digital_subscription;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionEDevletRedirectBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionESimActivationBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionErrorInfoFragmentBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionEsimActivationMethodBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionEsimPageBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionFinishBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionIdentityInfoBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionIdentityScannerBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionLineTypeSelectionBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionNewLineBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionNewProductGsmBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionOtpBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionPackageListBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionStatusBarcodeBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionStatusCommunicationNumberBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionStatusNfcInformationBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionSummaryBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDsPackageFilterBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDsStatusActivationMethodBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDsStatusBarcodeInformationBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.LayoutCardItemMsDigitalSubscriptionTypeSelectBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionItemIntroStepBindingImpl;
import com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionStepIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The single-view getDataBinder and getLayoutId answer with a neutral value (null or 0) for a
 * layout or tag this class does not list. A listed layout whose view has no tag, or the wrong one,
 * throws instead. That lets a caller tell an unknown layout from a known one attached to the wrong
 * view. Both tables are static and filled once at class initialization; the shown code only reads
 * them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 26 (21, the new-line all-number card's, is gone: the ms adapter binds
   * the app's card layout) and must stay unique and non-zero. Zero is what
   * the lookup table returns for an unknown layout, so a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONEDEVLETREDIRECT = 1;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONESIMACTIVATION = 2;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONERRORINFOFRAGMENT = 3;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONESIMACTIVATIONMETHOD = 4;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONESIMPAGE = 5;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONFINISH = 6;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONIDENTITYINFO = 7;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONIDENTITYSCANNER = 8;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONLINETYPESELECTION = 9;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONNEWLINE = 10;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONNEWPRODUCTGSM = 11;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONOTP = 12;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONPACKAGELIST = 13;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSBARCODE = 14;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSCOMMUNICATIONNUMBER = 15;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSNFCINFORMATION = 16;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSUMMARY = 17;

  private static final int LAYOUT_FRAGMENTMSDSPACKAGEFILTER = 18;

  private static final int LAYOUT_FRAGMENTMSDSSTATUSACTIVATIONMETHOD = 19;

  private static final int LAYOUT_FRAGMENTMSDSSTATUSBARCODEINFORMATION = 20;

  private static final int LAYOUT_LAYOUTCARDITEMMSDIGITALSUBCRIPTIONSEARCHNUMBERINFO = 22;

  private static final int LAYOUT_LAYOUTCARDITEMMSDIGITALSUBSCRIPTIONTYPESELECT = 23;

  private static final int LAYOUT_LAYOUTMSDIGITALSUBSCRIPTIONHEADER = 24;

  private static final int LAYOUT_LAYOUTMSDIGITALSUBSCRIPTIONITEMINTROSTEP = 25;

  private static final int LAYOUT_LAYOUTMSDIGITALSUBSCRIPTIONSTEPINDICATOR = 26;

  /**
   * The capacity of 26 is one more than the 25 entries put below. Each R.layout id must appear once;
   * a second put with the same key would replace the first.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put maps an app-wide R.layout id to the local constant tested by the switch in
    // getDataBinder. A layout put here without a matching case ends at the final return null, and
    // a case without a put here can never be reached. Put order does not matter, because
    // SparseIntArray keeps its keys sorted and looks them up by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_e_devlet_redirect, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONEDEVLETREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_e_sim_activation, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONESIMACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_error_info_fragment, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONERRORINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_esim_activation_method, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONESIMACTIVATIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_esim_page, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONESIMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_finish, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_identity_info, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONIDENTITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_identity_scanner, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONIDENTITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_line_type_selection, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONLINETYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_new_line, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONNEWLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_new_product_gsm, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONNEWPRODUCTGSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_otp, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_package_list, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_status_barcode, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_status_communication_number, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSCOMMUNICATIONNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_status_nfc_information, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSNFCINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_summary, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_ds_package_filter, LAYOUT_FRAGMENTMSDSPACKAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_ds_status_activation_method, LAYOUT_FRAGMENTMSDSSTATUSACTIVATIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_ds_status_barcode_information, LAYOUT_FRAGMENTMSDSSTATUSBARCODEINFORMATION);
    // The layout name here must be spelled exactly as in the tag string checked in its case and in
    // InnerLayoutIdLookup. Nothing ties the three copies together, so a rename has to touch all of
    // them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_item_ms_digital_subcription_search_number_info, LAYOUT_LAYOUTCARDITEMMSDIGITALSUBCRIPTIONSEARCHNUMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_item_ms_digital_subscription_type_select, LAYOUT_LAYOUTCARDITEMMSDIGITALSUBSCRIPTIONTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ms_digital_subscription_header, LAYOUT_LAYOUTMSDIGITALSUBSCRIPTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ms_digital_subscription_item_intro_step, LAYOUT_LAYOUTMSDIGITALSUBSCRIPTIONITEMINTROSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ms_digital_subscription_step_indicator, LAYOUT_LAYOUTMSDIGITALSUBSCRIPTIONSTEPINDICATOR);
  }

  /**
   * Builds the binding for one inflated root view. Trace for layoutId =
   * R.layout.fragment_ms_digital_subscription_otp: the lookup yields 12, so the OTP case runs. A
   * tag of "layout/fragment_ms_digital_subscription_otp_0" then returns a new
   * FragmentMsDigitalSubscriptionOtpBindingImpl. Any other tag, for example the same name ending
   * in "_1", throws IllegalArgumentException. A layoutId from another module yields 0 and the
   * method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown layout, the tag check and the switch are skipped entirely. A view without a
    // tag is therefore an error only for layouts this class lists.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. It is compared as an
      // Object, so a tag that is not a String never matches any case and ends in the
      // IllegalArgumentException of that case.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch, so a missing tag gives this RuntimeException rather than the
        // per-layout IllegalArgumentException, whichever layout was asked for.
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 26 but 21 has a case. A constant added without a case would reach the
      // final return null.
      switch(localizedLayoutId) {
        // Every case follows the same shape: compare the one accepted tag string, construct the
        // binding on a match, and otherwise throw. No case falls through to the next one, because
        // each branch either returns or throws.
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONEDEVLETREDIRECT: {
          // The literal is the receiver of equals, so a non-String tag simply compares false here
          // instead of failing with a cast. Only the variant ending in "_0" is accepted for this
          // layout.
          if ("layout/fragment_ms_digital_subscription_e_devlet_redirect_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionEDevletRedirectBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view was actually
          // inflated from when it was handed to the wrong id.
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_e_devlet_redirect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONESIMACTIVATION: {
          if ("layout/fragment_ms_digital_subscription_e_sim_activation_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionESimActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_e_sim_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONERRORINFOFRAGMENT: {
          if ("layout/fragment_ms_digital_subscription_error_info_fragment_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionErrorInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_error_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONESIMACTIVATIONMETHOD: {
          if ("layout/fragment_ms_digital_subscription_esim_activation_method_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionEsimActivationMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_esim_activation_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONESIMPAGE: {
          if ("layout/fragment_ms_digital_subscription_esim_page_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionEsimPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_esim_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONFINISH: {
          if ("layout/fragment_ms_digital_subscription_finish_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONIDENTITYINFO: {
          if ("layout/fragment_ms_digital_subscription_identity_info_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionIdentityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_identity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONIDENTITYSCANNER: {
          if ("layout/fragment_ms_digital_subscription_identity_scanner_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionIdentityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_identity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONLINETYPESELECTION: {
          if ("layout/fragment_ms_digital_subscription_line_type_selection_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionLineTypeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_line_type_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONNEWLINE: {
          if ("layout/fragment_ms_digital_subscription_new_line_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionNewLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_new_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONNEWPRODUCTGSM: {
          if ("layout/fragment_ms_digital_subscription_new_product_gsm_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionNewProductGsmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_new_product_gsm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONOTP: {
          if ("layout/fragment_ms_digital_subscription_otp_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONPACKAGELIST: {
          if ("layout/fragment_ms_digital_subscription_package_list_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSBARCODE: {
          if ("layout/fragment_ms_digital_subscription_status_barcode_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionStatusBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_status_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSCOMMUNICATIONNUMBER: {
          if ("layout/fragment_ms_digital_subscription_status_communication_number_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionStatusCommunicationNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_status_communication_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSNFCINFORMATION: {
          if ("layout/fragment_ms_digital_subscription_status_nfc_information_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionStatusNfcInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_status_nfc_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSUMMARY: {
          if ("layout/fragment_ms_digital_subscription_summary_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDSPACKAGEFILTER: {
          if ("layout/fragment_ms_ds_package_filter_0".equals(tag)) {
            return new FragmentMsDsPackageFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_ds_package_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDSSTATUSACTIVATIONMETHOD: {
          if ("layout/fragment_ms_ds_status_activation_method_0".equals(tag)) {
            return new FragmentMsDsStatusActivationMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_ds_status_activation_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSDSSTATUSBARCODEINFORMATION: {
          if ("layout/fragment_ms_ds_status_barcode_information_0".equals(tag)) {
            return new FragmentMsDsStatusBarcodeInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_ds_status_barcode_information is invalid. Received: " + tag);
        }
        // As in every case, this string must equal, character for character, the key used for the
        // same layout in InnerLayoutIdLookup. getLayoutId and this method would otherwise disagree
        // about the same view.
        case  LAYOUT_LAYOUTCARDITEMMSDIGITALSUBCRIPTIONSEARCHNUMBERINFO: {
          if ("layout/layout_card_item_ms_digital_subcription_search_number_info_0".equals(tag)) {
            return new LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_item_ms_digital_subcription_search_number_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDITEMMSDIGITALSUBSCRIPTIONTYPESELECT: {
          if ("layout/layout_card_item_ms_digital_subscription_type_select_0".equals(tag)) {
            return new LayoutCardItemMsDigitalSubscriptionTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_item_ms_digital_subscription_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMSDIGITALSUBSCRIPTIONHEADER: {
          if ("layout/layout_ms_digital_subscription_header_0".equals(tag)) {
            return new LayoutMsDigitalSubscriptionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ms_digital_subscription_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMSDIGITALSUBSCRIPTIONITEMINTROSTEP: {
          if ("layout/layout_ms_digital_subscription_item_intro_step_0".equals(tag)) {
            return new LayoutMsDigitalSubscriptionItemIntroStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ms_digital_subscription_item_intro_step is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMSDIGITALSUBSCRIPTIONSTEPINDICATOR: {
          if ("layout/layout_ms_digital_subscription_step_indicator_0".equals(tag)) {
            return new LayoutMsDigitalSubscriptionStepIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ms_digital_subscription_step_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId that INTERNAL_LAYOUT_ID_LOOKUP does not contain, or for a listed
    // constant with no case. Null tells the caller that this mapper built nothing.
    return null;
  }

  /**
   * Overload for a layout passed as several root views. It validates input the same way as the
   * single-view version but constructs no binding. Any call that does not throw returns null,
   * whatever the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Empty or null input returns null before any lookup, which also keeps the views[0] access
    // below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, only this module's layouts require a tag, and only the first
    // view's tag is read. For example, a listed layoutId with a tagless first view throws, while
    // the same call with a tagged first view falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no switch in this overload, so a known layout with a tagged first view still ends
    // here.
    return null;
  }

  /**
   * Reverse of getDataBinder's lookup: maps a tag string to its app-wide R.layout id, with 0
   * meaning "not one of this module's tags". For example, "layout/fragment_ms_ds_package_filter_0"
   * gives R.layout.fragment_ms_ds_package_filter. A tag with a different suffix or from another
   * module gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means InnerLayoutIdLookup is not touched, so its static
    // initializer does not run for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's initialization,
    // so the tag table is built on first use rather than when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check prevents auto-unboxing a missing entry, which would throw
    // NullPointerException. A miss becomes 0, the same value as the null-tag case.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id back into its property name. For example, 16 gives
   * "digitalSubscriptionOtpViewModel" and 0 gives "_all". An id outside 0 to 39 returns null,
   * because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the tag table, the first call here is what initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new mapper instances, so callers do not share the returned
   * list. The order of the three additions is the order the list returns them in.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three additions below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvetro.core.DataBinderMapperImpl());
    result.add(new com.sysabex.acquisition.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to property name, holding the 40 ids 0 to 39 with no gaps. After
   * "_all", the names appear in ascending character-code order. That is why "dS..." names, with an
   * upper-case S, come before "digital..." names.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 40 equals the number of puts below, so the array is filled without reallocating.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 maps to "_all" and sorts first, since the underscore has a lower character code than
      // any lower-case letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "dSActivationMethodViewModel");
      sKeys.put(3, "dSPackageFilterScreenViewModel");
      sKeys.put(4, "dSStatusBarcodeInformationViewModel");
      sKeys.put(5, "digitalSubscriptionEsimActivationMethodViewModel");
      sKeys.put(6, "digitalSubscriptionEsimActivationViewModel");
      sKeys.put(7, "digitalSubscriptionEsimPageViewModel");
      sKeys.put(8, "digitalSubscriptionFinishViewModel");
      sKeys.put(9, "digitalSubscriptionIdentityInfoViewModel");
      sKeys.put(10, "digitalSubscriptionIdentityScannerViewModel");
      sKeys.put(11, "digitalSubscriptionLineTypeSelectionViewModel");
      sKeys.put(12, "digitalSubscriptionNewLineSearch");
      sKeys.put(13, "digitalSubscriptionNewLineViewModel");
      sKeys.put(14, "digitalSubscriptionNewProductGsmViewModel");
      sKeys.put(15, "digitalSubscriptionNfcInformationViewModel");
      sKeys.put(16, "digitalSubscriptionOtpViewModel");
      sKeys.put(17, "digitalSubscriptionPackageListViewModel");
      sKeys.put(18, "digitalSubscriptionStatusBarcodeViewModel");
      sKeys.put(19, "digitalSubscriptionStatusCommunicationNumberViewModel");
      sKeys.put(20, "digitalSubscriptionSummaryViewModel");
      sKeys.put(21, "digitalSubscriptionViewModel");
      sKeys.put(22, "editLabel");
      sKeys.put(23, "headerInfo");
      sKeys.put(24, "idStep");
      sKeys.put(25, "isChild");
      sKeys.put(26, "isFirstItem");
      sKeys.put(27, "isGnc");
      sKeys.put(28, "isLastItem");
      sKeys.put(29, "isPreviousCompleted");
      sKeys.put(30, "isPreviousCurrent");
      sKeys.put(31, "isViewVisible");
      sKeys.put(32, "nfcInformationType");
      sKeys.put(33, "number");
      sKeys.put(34, "progressStepDto");
      sKeys.put(35, "step");
      sKeys.put(36, "stepItem");
      sKeys.put(37, "subscriptionPreferenceDto");
      sKeys.put(38, "subscriptionTypeDto");
      // Highest id, 39. Any id added after it extends the range that convertBrIdToString can
      // resolve.
      sKeys.put(39, "timerViewModel");
    }
  }

  /**
   * Tag-keyed mirror of INTERNAL_LAYOUT_ID_LOOKUP: the same 25 layouts, each keyed by the exact
   * tag string its case in getDataBinder accepts. It is nested so that it loads only when
   * getLayoutId first reaches past its null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 26 rounds up to 32 with a threshold of 24 at the default load factor
     * 0.75. The 25 puts below therefore trigger one internal resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is that layout's
      // R.layout id. A duplicate key would silently replace the earlier entry, leaving one layout
      // unreachable by tag.
      sKeys.put("layout/fragment_ms_digital_subscription_e_devlet_redirect_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_e_devlet_redirect);
      sKeys.put("layout/fragment_ms_digital_subscription_e_sim_activation_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_e_sim_activation);
      sKeys.put("layout/fragment_ms_digital_subscription_error_info_fragment_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_error_info_fragment);
      sKeys.put("layout/fragment_ms_digital_subscription_esim_activation_method_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_esim_activation_method);
      sKeys.put("layout/fragment_ms_digital_subscription_esim_page_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_esim_page);
      sKeys.put("layout/fragment_ms_digital_subscription_finish_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_finish);
      sKeys.put("layout/fragment_ms_digital_subscription_identity_info_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_identity_info);
      sKeys.put("layout/fragment_ms_digital_subscription_identity_scanner_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_identity_scanner);
      sKeys.put("layout/fragment_ms_digital_subscription_line_type_selection_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_line_type_selection);
      sKeys.put("layout/fragment_ms_digital_subscription_new_line_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_new_line);
      sKeys.put("layout/fragment_ms_digital_subscription_new_product_gsm_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_new_product_gsm);
      sKeys.put("layout/fragment_ms_digital_subscription_otp_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_otp);
      sKeys.put("layout/fragment_ms_digital_subscription_package_list_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_package_list);
      sKeys.put("layout/fragment_ms_digital_subscription_status_barcode_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_status_barcode);
      sKeys.put("layout/fragment_ms_digital_subscription_status_communication_number_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_status_communication_number);
      sKeys.put("layout/fragment_ms_digital_subscription_status_nfc_information_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_status_nfc_information);
      sKeys.put("layout/fragment_ms_digital_subscription_summary_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_digital_subscription_summary);
      sKeys.put("layout/fragment_ms_ds_package_filter_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_ds_package_filter);
      sKeys.put("layout/fragment_ms_ds_status_activation_method_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_ds_status_activation_method);
      sKeys.put("layout/fragment_ms_ds_status_barcode_information_0", com.sysabex.ms_digital_subscription.R.layout.fragment_ms_ds_status_barcode_information);
      sKeys.put("layout/layout_card_item_ms_digital_subcription_search_number_info_0", com.sysabex.ms_digital_subscription.R.layout.layout_card_item_ms_digital_subcription_search_number_info);
      sKeys.put("layout/layout_card_item_ms_digital_subscription_type_select_0", com.sysabex.ms_digital_subscription.R.layout.layout_card_item_ms_digital_subscription_type_select);
      sKeys.put("layout/layout_ms_digital_subscription_header_0", com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_header);
      sKeys.put("layout/layout_ms_digital_subscription_item_intro_step_0", com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_item_intro_step);
      // Last of the 25 entries, one for each local layout constant. The count here should match
      // the puts into INTERNAL_LAYOUT_ID_LOOKUP, so that both directions cover the same layouts.
      sKeys.put("layout/layout_ms_digital_subscription_step_indicator_0", com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_step_indicator);
    }
  }
}
