// Stand-in for the older Masterpass Android SDK (cardtek.masterpass, not on Maven Central): only the
// members that com.sysabex.payment calls.
package cardtek.masterpass.util;

/** The SDK's global settings, kept as they are set. */
public final class MasterPassInfo {
    private static String url, resultUrl3D, systemID, systemKey, clientID, language, macroMerchantId;

    private MasterPassInfo() {}

    public static void setUrl(String value) { url = value; }
    public static String getUrl() { return url; }
    public static void setResultUrl3D(String value) { resultUrl3D = value; }
    public static String getResultUrl3D() { return resultUrl3D; }
    public static void setSystemID(String value) { systemID = value; }
    public static void setSystemKey(String value) { systemKey = value; }
    public static void setClientID(String value) { clientID = value; }
    public static String getClientID() { return clientID; }
    public static void setLanguage(String value) { language = value; }
    public static void setMacroMerchantId(String value) { macroMerchantId = value; }
    public static String getMacroMerchantId() { return macroMerchantId; }
}
