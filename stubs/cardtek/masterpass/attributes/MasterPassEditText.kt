// Stand-in for the older Masterpass Android SDK's secure card field (cardtek.masterpass, not on
// Maven Central): a plain EditText; the current card entry is com.mirovia.turkiye.view.MPText.
package cardtek.masterpass.attributes

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

open class MasterPassEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs)
