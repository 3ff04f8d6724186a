/*
 * Wraps the enum of identity document kinds; Default and None come before the concrete types.
 */
package com.cylatec.samobilecapture.define;

import androidx.annotation.Keep;

@Keep
public class SADefineIdentity
{
    @Keep
    public enum SAIdentityType { Default, None, OldIdentityCard, NewIdentityCard, OldDrivingLicense, NewDrivingLicense, Passport }
}
