// Stand-in for the older Masterpass Android SDK (cardtek.masterpass, not on Maven Central): only the
// members that com.sysabex.payment calls.
package cardtek.masterpass.results;

public class CompleteRegisterResult {
}
