// Stand-in for the contactless EMV kernel's result-code messages (native kernel not in the project).
// The codes that NfcServices reads as a card (0xA1, 0xA2, 0xA5) and the stand-in reader's own code.
package com.example.l2paycorekernel;

public final class DecisionMap {
    private DecisionMap() {}

    public static String getMessage(int result) {
        switch (result) {
            case 0xA1: return "Card read: approved offline";
            case 0xA2: return "Card read: declined offline";
            case 0xA5: return "Card read: online authorisation requested";
            case TapPassID.NO_CARD: return "No card read: no contactless reader on this device";
            default: return "Kernel result 0x" + Integer.toHexString(result);
        }
    }
}
