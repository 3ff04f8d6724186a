// Stand-in for the older Masterpass Android SDK (cardtek.masterpass, not on Maven Central): only the
// members that com.sysabex.payment calls.
package cardtek.masterpass.attributes;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The SDK's 3-D secure page: a plain WebView. */
public class MasterPassWebView extends WebView {
    public MasterPassWebView(Context context) { super(context); }
    public MasterPassWebView(Context context, AttributeSet attrs) { super(context, attrs); }
}
