/*
 * Builds androidx.navigation NavDirections objects for the actions of a digital subscription flow,
 * each pairing an action resource ID with a Bundle of arguments. Callers use only the companion
 * factory methods: actions without arguments return ActionOnlyNavDirections, and the rest return a
 * private data class that writes its fields into a fresh Bundle. Each argument key string has to
 * match the name the destination reads back. Nothing is shared between instances, because every
 * read of arguments builds a new Bundle from the object's own fields.
 */
package com.ralvetro.android.onlineislem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionProgressInfoDto
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.sysabex.ms_digital_subscription.models.MsFilterScreenArg
import com.sysabex.ms_digital_subscription.models.MsPackageListScreenArg
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so its companion object is the
 * only entry point.
 */
public class NavGraphNewDigitalSubscriptionDirections private constructor() {
  /**
   * Being a data class gives equality by value, so two directions with the same number, digits and
   * search type compare equal.
   */
  private data class ActionToMsDigitalSubscriptionSearchNumberFragment(
    public val fullNumber: String? = "null",
    public val last4Digit: String? = "null",
    public val searchNumberType: SearchNumberType = SearchNumberType.RANDOM
  ) : NavDirections {
    /**
     * Fixed per class; the navigation graph decides which destination this action ID leads to.
     */
    public override val actionId: Int =
        R.id.action_to_msDigitalSubscriptionSearchNumberFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // With the defaults, both keys hold the four-letter text "null" rather than a null
        // reference; an explicit null argument stores a null string.
        result.putString("fullNumber", this.fullNumber)
        result.putString("last4Digit", this.last4Digit)
        // The test looks at the declared class rather than the runtime value, so the same branch
        // runs on every call. If SearchNumberType were neither Parcelable nor Serializable, no
        // branch would match and the key would be left out, with no error.
        if (Parcelable::class.java.isAssignableFrom(SearchNumberType::class.java)) {
          result.putParcelable("searchNumberType", this.searchNumberType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchNumberType::class.java)) {
          result.putSerializable("searchNumberType", this.searchNumberType as Serializable)
        }
        return result
      }
  }

  private data class ActionToMsDSProcessBottomSheetDialogFragment(
    public val progressInfo: DigitalSubscriptionProgressInfoDto
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_to_msDSProcessBottomSheetDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle on every read means changes a caller makes to a returned Bundle never reach
        // later reads.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DigitalSubscriptionProgressInfoDto::class.java)) {
          result.putParcelable("progressInfo", this.progressInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DigitalSubscriptionProgressInfoDto::class.java)) {
          result.putSerializable("progressInfo", this.progressInfo as Serializable)
        } else {
          // Unlike the search-number and subscription-type actions, this argument has no fallback:
          // a type that is neither Parcelable nor Serializable fails when arguments is read, not
          // when the object is created.
          throw UnsupportedOperationException(DigitalSubscriptionProgressInfoDto::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToMsDsPackageFilterFragment(
    public val filterScreenArg: MsFilterScreenArg
  ) : NavDirections {
    /**
     * Unlike the other actions, this ID is assigned on a single line; the value is looked up in
     * the same way.
     */
    public override val actionId: Int = R.id.action_to_msDsPackageFilterFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The filter argument is required and non-null, so whichever branch matches always stores
        // a real object under "filterScreenArg".
        if (Parcelable::class.java.isAssignableFrom(MsFilterScreenArg::class.java)) {
          result.putParcelable("filterScreenArg", this.filterScreenArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MsFilterScreenArg::class.java)) {
          result.putSerializable("filterScreenArg", this.filterScreenArg as Serializable)
        } else {
          throw UnsupportedOperationException(MsFilterScreenArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToMsDigitalSubscriptionIdentityInfoFragment(
    public val isLaunchedForGncPackage: Boolean = false,
    public val isLaunchedForChildPackage: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_to_msDigitalSubscriptionIdentityInfoFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // Both flags are always written, so the destination reads false rather than a missing key
        // when the defaults are used.
        val result = Bundle()
        result.putBoolean("isLaunchedForGncPackage", this.isLaunchedForGncPackage)
        result.putBoolean("isLaunchedForChildPackage", this.isLaunchedForChildPackage)
        return result
      }
  }

  private data class ActionToMsDigitalSubscriptionEsimActivationFragment(
    public val isInformationPage: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_to_msDigitalSubscriptionEsimActivationFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The flag is always stored. Callers going through the companion factory must pass it,
        // because only the class constructor gives it a default.
        result.putBoolean("isInformationPage", this.isInformationPage)
        return result
      }
  }

  private data class ActionToMsDigitalSubscriptionNewProductGsmFragment(
    public val subscriptionType: SubscriptionType = SubscriptionType.NEW_LINE
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_to_msDigitalSubscriptionNewProductGsmFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // With no else branch, a type that is neither Parcelable nor Serializable leaves
        // "subscriptionType" out of the Bundle; the default passed in is NEW_LINE.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionType::class.java)) {
          result.putParcelable("subscriptionType", this.subscriptionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionType::class.java)) {
          result.putSerializable("subscriptionType", this.subscriptionType as Serializable)
        }
        return result
      }
  }

  private data class ActionToMsDigitalSubscriptionPackageListFragment(
    public val packageListScreenArg: MsPackageListScreenArg? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_to_msDigitalSubscriptionPackageListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MsPackageListScreenArg::class.java)) {
          // The nullable cast keeps a null argument as a null Parcelable entry, so the key is
          // present even when no screen argument is given.
          result.putParcelable("packageListScreenArg", this.packageListScreenArg as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MsPackageListScreenArg::class.java)) {
          // Same nullable handling as the Parcelable branch: a null value is stored as a null
          // Serializable under the same key.
          result.putSerializable("packageListScreenArg", this.packageListScreenArg as
              Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Passing no argument yields directions whose Bundle still contains the "packageListScreenArg"
     * key with a null value.
     */
    public fun actionToMsDigitalSubscriptionPackageListFragment(packageListScreenArg:
        MsPackageListScreenArg? = null): NavDirections =
        ActionToMsDigitalSubscriptionPackageListFragment(packageListScreenArg)

    /**
     * ActionOnlyNavDirections carries only the action ID, so its arguments are an empty Bundle.
     */
    public fun actionToMsDigitalSubscriptionTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionTypeFragment)

    public fun actionToMsDigitalSubscriptionNewProductGsmFragment(subscriptionType:
        SubscriptionType = SubscriptionType.NEW_LINE): NavDirections =
        ActionToMsDigitalSubscriptionNewProductGsmFragment(subscriptionType)

    public fun actionToMsDigitalSubscriptionOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionOtpFragment)

    /**
     * Default values repeat those of the data class, so calling with no arguments gives an object
     * equal to one built directly with its defaults.
     */
    public fun actionToMsDigitalSubscriptionSearchNumberFragment(fullNumber: String? = "null",
        last4Digit: String? = "null", searchNumberType: SearchNumberType = SearchNumberType.RANDOM):
        NavDirections = ActionToMsDigitalSubscriptionSearchNumberFragment(fullNumber,
        last4Digit, searchNumberType)

    /**
     * Both flags default to false; passing true for one does not change the other, and the two are
     * written under separate keys.
     */
    public fun actionToMsDigitalSubscriptionIdentityInfoFragment(isLaunchedForGncPackage:
        Boolean = false, isLaunchedForChildPackage: Boolean = false): NavDirections =
        ActionToMsDigitalSubscriptionIdentityInfoFragment(isLaunchedForGncPackage,
        isLaunchedForChildPackage)

    public fun actionToMsDigitalSubscriptionContactInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionContactInformationFragment)

    public fun actionToMsDigitalSubscriptionSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionSummaryFragment)

    public fun actionToMsDigitalSubscriptionFinishFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionFinishFragment)

    public fun actionToMsDigitalSubscriptionNewLineFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionNewLineFragment)

    public
        /**
         * The progress info has no default, and whether its type can be stored is checked only
         * later, when arguments is read.
         */
        fun actionToMsDSProcessBottomSheetDialogFragment(progressInfo: DigitalSubscriptionProgressInfoDto):
        NavDirections = ActionToMsDSProcessBottomSheetDialogFragment(progressInfo)

    public fun actionToMsDigitalSubscriptionLineTypeSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionLineTypeSelectionFragment)

    public fun actionToMsDigitalSubscriptionEsimActivationFragment(isInformationPage:
        Boolean): NavDirections = ActionToMsDigitalSubscriptionEsimActivationFragment(isInformationPage)

    public fun actionToMsDigitalSubscriptionActivationMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionActivationMethodFragment)

    public fun actionToMsDigitalSubscriptionEsimPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionEsimPageFragment)

    /**
     * Requires a non-null MsFilterScreenArg; the serialization check happens only when the
     * NavController reads the arguments.
     */
    public fun actionToMsDsPackageFilterFragment(filterScreenArg: MsFilterScreenArg): NavDirections
        = ActionToMsDsPackageFilterFragment(filterScreenArg)
  }
}
