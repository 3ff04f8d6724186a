package com.mirovia;

import com.mirovia.turkiye.view.MPTextType;

public abstract class MPTextTypeSwitchMap {
    public static final int[] $SwitchMap$com$masterpass$turkiye$view$MPTextType;

    static {
        // Array size follows the enum's current length; ordinals missing at runtime are skipped
        // through NoSuchFieldError, leaving 0, which matches no case.
        int[] is = new int[MPTextType.values().length];
        try {
            is[MPTextType.CARDNUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPTextType.OTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPTextType.CVV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPTextType.CVC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPTextType.MPIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[MPTextType.RTA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$masterpass$turkiye$view$MPTextType = is;
    }
}
