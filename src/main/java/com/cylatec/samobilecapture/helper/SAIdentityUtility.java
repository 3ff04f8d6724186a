/*
 * Maps classification results to identity document types and builds text about which types are
 * still accepted. Both getNameOfDesiredIdentityTypes and isUndesiredIdentityTypesValid start from
 * the same five-item list from defineDesiredIdentityTypes. They strike out each type named in the
 * given SAIdentityTypes, so that argument lists types to exclude. The first joins what remains
 * into a localized phrase through SALocalization; the second reports whether anything remains.
 */
package com.cylatec.samobilecapture.helper;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.define.SADefineClassification;
import com.cylatec.samobilecapture.define.SADefineIdentity;
import com.cylatec.samobilecapture.utility.SAIdentityTypes;

import java.util.ArrayList;

@Keep
public class SAIdentityUtility {
    /**
     * The front and back of the same document map to one type; null and any other item give None.
     */
    public static SADefineIdentity.SAIdentityType getIdentityType(SADefineClassification.SAClassificationItem item) {
        if (item == null) {
            return SADefineIdentity.SAIdentityType.None;
        }
        if (item == SADefineClassification.SAClassificationItem.NewIdentityCardFront || item == SADefineClassification.SAClassificationItem.NewIdentityCardBack) {
            return SADefineIdentity.SAIdentityType.NewIdentityCard;
        } else if (item == SADefineClassification.SAClassificationItem.NewDrivingLicenseFront || item == SADefineClassification.SAClassificationItem.NewDrivingLicenseBack) {
            return SADefineIdentity.SAIdentityType.NewDrivingLicense;
        } else if (item == SADefineClassification.SAClassificationItem.OldIdentityCardFront || item == SADefineClassification.SAClassificationItem.OldIdentityCardBack) {
            return SADefineIdentity.SAIdentityType.OldIdentityCard;
        } else if (item == SADefineClassification.SAClassificationItem.OldDrivingLicenseFront || item == SADefineClassification.SAClassificationItem.OldDrivingLicenseBack) {
            return SADefineIdentity.SAIdentityType.OldDrivingLicense;
        } else if (item == SADefineClassification.SAClassificationItem.PassportFront || item == SADefineClassification.SAClassificationItem.PassportBack) {
            return SADefineIdentity.SAIdentityType.Passport;
        }
        return SADefineIdentity.SAIdentityType.None;
    }

    @NonNull
    public static String getNameOfDesiredIdentityTypes(@NonNull Context context, SAIdentityTypes identityTypes) {
        ArrayList<SADefineIdentity.SAIdentityType> desiredIdentityTypes = new ArrayList<>();
        defineDesiredIdentityTypes(desiredIdentityTypes);
        if (identityTypes != null && identityTypes.countOfIdentityTypes() > 0) {
            for (int index = 0; index < identityTypes.countOfIdentityTypes(); index++) {
                SADefineIdentity.SAIdentityType identityType = identityTypes.getIdentityTypeAtIndex(index);
                // Default and None are not in the list, so they are skipped rather than searched
                // for.
                if (identityType == SADefineIdentity.SAIdentityType.Default || identityType == SADefineIdentity.SAIdentityType.None) {
                    continue;
                }
                for (int itemIndex = 0; itemIndex < desiredIdentityTypes.size(); itemIndex++) {
                    SADefineIdentity.SAIdentityType existedIdentityType = desiredIdentityTypes.get(itemIndex);
                    if (existedIdentityType == identityType) {
                        // Removing while indexing works only because break exits at once. A type
                        // listed twice in identityTypes is removed the first time and simply not
                        // found the second time.
                        desiredIdentityTypes.remove(itemIndex);
                        break;
                    }
                }
            }
        }
        if (desiredIdentityTypes.size() == 0) {
            defineDesiredIdentityTypes(desiredIdentityTypes);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Trace with names A, B, C: index 0 appends "A, ", index 1 appends "B", index 2 appends
        // the localized " and " then "C", giving "A, B and C". Two names give "A and B", and one
        // name gives just "A".
        for (int index = 0; index < desiredIdentityTypes.size(); index += 1) {
            if (desiredIdentityTypes.size() > 1 && index == desiredIdentityTypes.size() - 1) {
                stringBuilder.append(" ").append(SALocalization.getString(context, R.string.sa_and)).append(" ");
            }

            stringBuilder.append(getNameOfDesiredIdentityType(context, desiredIdentityTypes.get(index)));

            if (desiredIdentityTypes.size() > 2 && index < desiredIdentityTypes.size() - 2) {
                stringBuilder.append(", ");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The fixed order here sets the order of names in the output text. Items are appended to
     * whatever the list already holds, so callers pass an empty list.
     */
    private static void defineDesiredIdentityTypes(ArrayList<SADefineIdentity.SAIdentityType> desiredIdentityTypes) {
        if (desiredIdentityTypes != null) {
            desiredIdentityTypes.add(SADefineIdentity.SAIdentityType.OldIdentityCard);
            desiredIdentityTypes.add(SADefineIdentity.SAIdentityType.NewIdentityCard);
            desiredIdentityTypes.add(SADefineIdentity.SAIdentityType.OldDrivingLicense);
            desiredIdentityTypes.add(SADefineIdentity.SAIdentityType.NewDrivingLicense);
            desiredIdentityTypes.add(SADefineIdentity.SAIdentityType.Passport);
        }
    }

    @NonNull
    private static String getNameOfDesiredIdentityType(@NonNull Context context, SADefineIdentity.SAIdentityType identityType) {
        // Any type other than the first four, None included, falls through to the passport string.
        return SALocalization.getString(context, identityType == SADefineIdentity.SAIdentityType.OldIdentityCard ? R.string.sa_old_identity_card : identityType == SADefineIdentity.SAIdentityType.NewIdentityCard ? R.string.sa_new_identity_card : identityType == SADefineIdentity.SAIdentityType.OldDrivingLicense ? R.string.sa_old_driving_license : identityType == SADefineIdentity.SAIdentityType.NewDrivingLicense ? R.string.sa_new_driving_license : R.string.sa_passport);
    }

    /**
     * True when at least one of the five types is left after the exclusions, meaning identityTypes
     * does not cover all of them; null or empty input gives true.
     */
    public static boolean isUndesiredIdentityTypesValid(SAIdentityTypes identityTypes) {
        boolean isUndesiredIdentityTypesValid = false;
        ArrayList<SADefineIdentity.SAIdentityType> desiredIdentityTypes = new ArrayList<>();
        defineDesiredIdentityTypes(desiredIdentityTypes);
        if (identityTypes != null && identityTypes.countOfIdentityTypes() > 0) {
            for (int index = 0; index < identityTypes.countOfIdentityTypes(); index++) {
                SADefineIdentity.SAIdentityType identityType = identityTypes.getIdentityTypeAtIndex(index);
                if (identityType == SADefineIdentity.SAIdentityType.Default || identityType == SADefineIdentity.SAIdentityType.None) {
                    continue;
                }
                for (int itemIndex = 0; itemIndex < desiredIdentityTypes.size(); itemIndex++) {
                    SADefineIdentity.SAIdentityType existedIdentityType = desiredIdentityTypes.get(itemIndex);
                    if (existedIdentityType == identityType) {
                        desiredIdentityTypes.remove(itemIndex);
                        break;
                    }
                }
            }
        }
        if (desiredIdentityTypes.size() > 0) {
            isUndesiredIdentityTypesValid = true;
        }
        return isUndesiredIdentityTypesValid;
    }
}
