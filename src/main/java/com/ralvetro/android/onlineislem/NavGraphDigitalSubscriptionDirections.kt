/*
 * Builds the navigation directions for the digital subscription graph, where each companion
 * factory returns a NavDirections that pairs an action id from R.id with a Bundle of arguments for
 * the target screen. Actions without arguments use ActionOnlyNavDirections. Actions with arguments
 * use a private data class whose arguments getter writes each field into a fresh Bundle under a
 * fixed key. Object arguments are stored as Parcelable or Serializable, depending on which
 * interface the declared type implements. The constructor is private, so callers reach the
 * directions only through the companion, and the Bundle keys must match the names the receiving
 * screens read.
 */
package com.ralvetro.android.onlineislem

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.PackageListScreenArg
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionProgressInfoDto
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.sysabex.acquisition.digital_subscription.model.FilterScreenArg
import java.io.Serializable

class NavGraphDigitalSubscriptionDirections private constructor() {
  /**
   * Being a data class, two instances holding the same argument compare equal, so directions can
   * be compared by value.
   */
  private data class ActionToDigitalSubscriptionPackageListFragment(
    public val packageListScreenArg: PackageListScreenArg? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_digitalSubscriptionPackageListFragment

    /**
     * Rebuilt on every read, so each access yields a new Bundle reflecting the current field
     * value; nothing is cached.
     */
    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime value, so a null argument still picks
        // a branch. Parcelable is tried first, so a type implementing both interfaces is written
        // as Parcelable. If the type implements neither, this nullable argument is left out of the
        // Bundle, unlike the required arguments further down, which throw.
        if (Parcelable::class.java.isAssignableFrom(PackageListScreenArg::class.java)) {
          // The cast to Parcelable? lets a null packageListScreenArg be stored as an explicit null
          // entry under the key.
          result.putParcelable("packageListScreenArg", this.packageListScreenArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PackageListScreenArg::class.java)) {
          result.putSerializable("packageListScreenArg",
              this.packageListScreenArg as Serializable?)
        }
        return result
      }
  }

  private data class ActionToDigitalSubscriptionNewProductGsmFragment(
    public val subscriptionType: SubscriptionType = SubscriptionType.NEW_LINE
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_digitalSubscriptionNewProductGsmFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // Java enums implement Serializable, so if SubscriptionType is an enum that does not
        // implement Parcelable, the second branch stores it with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionType::class.java)) {
          result.putParcelable("subscriptionType", this.subscriptionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionType::class.java)) {
          result.putSerializable("subscriptionType", this.subscriptionType as Serializable)
        }
        return result
      }
  }

  /**
   * The string defaults are the literal four-letter text "null", not a null reference.
   */
  private data class ActionToDigitalSubscriptionSearchNumberFragment(
    public val fullNumber: String? = "null",
    public val last4Digit: String? = "null",
    public val searchNumberType: SearchNumberType = SearchNumberType.RANDOM
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_digitalSubscriptionSearchNumberFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // putString accepts null, so a null fullNumber or last4Digit is stored as a null entry
        // under its key rather than being omitted.
        result.putString("fullNumber", this.fullNumber)
        result.putString("last4Digit", this.last4Digit)
        if (Parcelable::class.java.isAssignableFrom(SearchNumberType::class.java)) {
          result.putParcelable("searchNumberType", this.searchNumberType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchNumberType::class.java)) {
          result.putSerializable("searchNumberType", this.searchNumberType as Serializable)
        }
        return result
      }
  }

  private data class ActionToDigitalSubscriptionIdentityInfoFragment(
    public val isLaunchedForGncPackage: Boolean = false,
    public val isLaunchedForChildPackage: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_digitalSubscriptionIdentityInfoFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // Both flags are always written, so the receiver sees false rather than a missing key when
        // the caller keeps the defaults.
        result.putBoolean("isLaunchedForGncPackage", this.isLaunchedForGncPackage)
        result.putBoolean("isLaunchedForChildPackage", this.isLaunchedForChildPackage)
        return result
      }
  }

  /**
   * progressInfo has no default and is non-null, so this action cannot be built without it.
   */
  private data class ActionToDSProcessBottomSheetDialogFragment(
    public val progressInfo: DigitalSubscriptionProgressInfoDto
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_dSProcessBottomSheetDialogFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DigitalSubscriptionProgressInfoDto::class.java)) {
          result.putParcelable("progressInfo", this.progressInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DigitalSubscriptionProgressInfoDto::class.java)) {
          result.putSerializable("progressInfo", this.progressInfo as Serializable)
        } else {
          // Because progressInfo is required, a type that fits neither branch fails here with
          // UnsupportedOperationException when arguments is read, not when the directions object
          // is constructed.
          throw UnsupportedOperationException(DigitalSubscriptionProgressInfoDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToDigitalSubscriptionEsimActivationFragment(
    public val isInformationPage: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_digitalSubscriptionEsimActivationFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putBoolean("isInformationPage", this.isInformationPage)
        return result
      }
  }

  private data class ActionToDsPackageFilterFragment(
    public val filterScreenArg: FilterScreenArg
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_dsPackageFilterFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The check follows the same Parcelable-then-Serializable order as the other actions. The
        // else branch throws only when arguments is read, so constructing the directions with such
        // a type does not fail.
        if (Parcelable::class.java.isAssignableFrom(FilterScreenArg::class.java)) {
          result.putParcelable("filterScreenArg", this.filterScreenArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterScreenArg::class.java)) {
          result.putSerializable("filterScreenArg", this.filterScreenArg as Serializable)
        } else {
          throw UnsupportedOperationException(FilterScreenArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory forwards its parameters to the matching private class, or passes the action id to
   * ActionOnlyNavDirections, so callers see only the NavDirections interface.
   */
  public companion object {
    public fun actionToDigitalSubscriptionPackageListFragment(packageListScreenArg:
        PackageListScreenArg? = null): NavDirections =
        ActionToDigitalSubscriptionPackageListFragment(packageListScreenArg)

    /**
     * ActionOnlyNavDirections carries just the action id, and its arguments Bundle is empty.
     */
    public fun actionToDigitalSubscriptionTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionTypeFragment)

    public fun actionToDigitalSubscriptionNewProductGsmFragment(subscriptionType: SubscriptionType =
        SubscriptionType.NEW_LINE): NavDirections =
        ActionToDigitalSubscriptionNewProductGsmFragment(subscriptionType)

    public fun actionToDigitalSubscriptionOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionOtpFragment)

    /**
     * Unlike the class it builds, this factory declares no defaults, so callers must pass all
     * three values explicitly.
     */
    public fun actionToDigitalSubscriptionSearchNumberFragment(fullNumber: String?, last4Digit:
        String?, searchNumberType: SearchNumberType): NavDirections =
        ActionToDigitalSubscriptionSearchNumberFragment(fullNumber, last4Digit, searchNumberType)

    /**
     * The defaults mirror the class defaults, so calling with no arguments yields a Bundle with
     * both flags false.
     */
    public fun actionToDigitalSubscriptionIdentityInfoFragment(isLaunchedForGncPackage: Boolean =
        false, isLaunchedForChildPackage: Boolean = false): NavDirections =
        ActionToDigitalSubscriptionIdentityInfoFragment(isLaunchedForGncPackage,
        isLaunchedForChildPackage)

    public fun actionToDigitalSubscriptionContactInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionContactInformationFragment)

    public fun actionToDigitalSubscriptionSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionSummaryFragment)

    public fun actionToDigitalSubscriptionFinishFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionFinishFragment)

    public fun actionToDigitalSubscriptionNewLineFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionNewLineFragment)

    public fun actionToDSProcessBottomSheetDialogFragment(progressInfo:
        DigitalSubscriptionProgressInfoDto): NavDirections =
        ActionToDSProcessBottomSheetDialogFragment(progressInfo)

    public fun actionToDigitalSubscriptionLineTypeSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionLineTypeSelectionFragment)

    /**
     * isInformationPage has no default here even though the class has one, so every caller must
     * choose it.
     */
    public fun actionToDigitalSubscriptionEsimActivationFragment(isInformationPage: Boolean):
        NavDirections = ActionToDigitalSubscriptionEsimActivationFragment(isInformationPage)

    public fun actionToDigitalSubscriptionActivationMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionActivationMethodFragment)

    public fun actionToDigitalSubscriptionEsimPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionEsimPageFragment)

    public fun actionToDsPackageFilterFragment(filterScreenArg: FilterScreenArg): NavDirections =
        ActionToDsPackageFilterFragment(filterScreenArg)
  }
}
