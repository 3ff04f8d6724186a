// Stand-in for the older Masterpass Android SDK (cardtek.masterpass, not on Maven Central): only the
// members that com.sysabex.payment calls.
package cardtek.masterpass.response;

public class InternalError {
    private final String errorCode;
    private final String errorDesc;

    public InternalError(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    public String getErrorCode() { return errorCode; }
    public String getErrorDesc() { return errorDesc; }
}
