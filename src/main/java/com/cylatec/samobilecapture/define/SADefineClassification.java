/*
 * Holds the enum of capture classification labels, with front and back sides per card type plus
 * Default, AllFront and None markers.
 */
package com.cylatec.samobilecapture.define;

import androidx.annotation.Keep;

@Keep
public class SADefineClassification
{
    @Keep
    public enum SAClassificationItem { Default, AllFront, OldIdentityCardFront, OldIdentityCardBack, NewIdentityCardFront, NewIdentityCardBack, OldDrivingLicenseFront, OldDrivingLicenseBack, NewDrivingLicenseFront, NewDrivingLicenseBack, PassportFront, PassportBack, None }
}
