package com.mirovia;

import com.mirovia.turkiye.enums.MPError;

public abstract class MPErrorSwitchMap {
    public static final int[] $SwitchMap$com$masterpass$turkiye$enums$MPError;

    static {
        // Maps each enum ordinal to a case number 1..26; any constant absent at runtime keeps 0
        // and falls to the default branch. Case numbers must stay distinct and follow the order
        // switch statements expect, so reordering here changes which branch each error reaches.
        int[] is = new int[MPError.values().length];
        try {
            is[MPError.FireEventTypeMismatch.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.FireEventNotRegistered.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.HttpStatusNotSuccess.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.ParameterNull.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.Validation3dError.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.CardNoWrong.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.CardNoEmpty.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.WrongOtpFormat.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.TokenIsEmpty.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.NotMPTextField.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.CvvInvalid.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.WrongExpiryDate.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.WrongEditTextType.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.CheckboxNotSelected.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.ResponseDecodeFailure.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.WrongMimeType.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.DigitalLoanUrlIsEmpty.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.DigitalLoanIFrameSignatureIsEmpty.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.DigitalLoanReturnUrlIsEmpty.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.ValidationLoanError.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.RestrictedMethod.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.ACCOUNT_NOT_FOUND.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.ACCOUNT_NOT_LINKED_TO_MERCHANT.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.ThreeDUrlIsEmpty.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.InSecureTextField.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPError.ResponseTypeMismatch.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$masterpass$turkiye$enums$MPError = is;
    }
}
