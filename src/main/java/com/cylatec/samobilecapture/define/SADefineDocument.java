/*
 * Wraps the enum of document kinds a capture can target, with Default listed first.
 */
package com.cylatec.samobilecapture.define;

import androidx.annotation.Keep;

@Keep
public class SADefineDocument
{
    @Keep
    public enum SADocumentType { Default, Paper, IdentityCard, UtilityBill }
}
