// Stand-in for the older Masterpass Android SDK's secure card field (cardtek.masterpass, not on
// Maven Central). The project's own card SDK field, com.mirovia.turkiye.view.MPText, does its job
// (length, validation, clearing, the card number's first digits); this name only keeps the older
// callers (layouts, data-binding classes, Java) pointing at it.
package cardtek.masterpass.attributes

import android.content.Context
import android.util.AttributeSet
import com.mirovia.turkiye.view.MPText

open class MasterPassEditText : MPText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
