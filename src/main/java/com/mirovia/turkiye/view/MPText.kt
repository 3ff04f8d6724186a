/*
 * A card-entry EditText that keeps an unformatted copy of its contents in rawText, regroups card
 * numbers into digit blocks as they are typed, and checks the class names on the call stack before
 * handing out or accepting text. The view registers itself as its own TextWatcher.
 * beforeTextChanged raises length flags. afterTextChanged then either truncates, rebuilds the
 * spacing (guarded by isUpdating), or stores the space-free text in rawText and reports the
 * leading digits to the card listener. validate, check and isEqualTo all read rawText, not the
 * displayed text. getText and setText pass real text only when stack frames match the companion
 * lists.
 */
package com.mirovia.turkiye.view

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.RestrictTo
import androidx.appcompat.widget.AppCompatEditText
import com.mirovia.ErrorMessages
import com.mirovia.isCallerAllowed
import com.mirovia.turkiye.R
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.mp.Loggable
import java.util.LinkedList

open class MPText : AppCompatEditText, TextWatcher {

    companion object {
        /**
         * Each list is compared case-insensitively against stack-frame class names; a match in
         * textHelperClasses at frame 2 lets setText store the text without any deeper checks.
         */
        private val textHelperClasses = arrayOf(
            "com.mirovia.turkiye.view.MasterPassTextHelper",
            "com.mirovia.turkiye.view.MPText"
        )
        private val getTextCallers = arrayOf(
            "com.mirovia.turkiye.view.MPText",
            "android.widget.EditText",
            "android.support.design.widget.TextInputLayout",
            "android.view.autofill.AutofillManager"
        )
        private val rawTextCallers = arrayOf(
            "com.mirovia.turkiye.cryptology.MPCryptology",
            "com.mirovia.turkiye.view.MasterPassTextHelper"
        )
        private val onTextChangedCallers = arrayOf(
            "android.widget.TextView",
            "com.mirovia.turkiye.view.MPText"
        )
        private val setTextCallers = arrayOf(
            "android.widget.EditText",
            "com.mirovia.turkiye.view.MPText",
            "android.widget.TextView"
        )
        private val setTextSecondCallers = arrayOf(
            "android.widget.EditText",
            "android.widget.TextView",
            "android.view.View"
        )
        private val autofillCallers = arrayOf(
            "android.text.SpannableStringBuilder",
            "com.mirovia.turkiye.view.MPText",
            "android.widget.EditText",
            "android.view.autofill.AutofillManager"
        )
        /**
         * Consulted by setText only at frame 6, and only after frame 2 matched setTextCallers and
         * frame 3 matched setTextSecondCallers.
         */
        private val setTextDeepCallers = arrayOf(
            "java.lang.reflect.Constructor",
            "android.widget.EditText",
            "android.view.View",
            "android.view.ViewGroup",
            "android.support.design.widget.TextInputLayout",
            "com.mirovia.turkiye.view.MPText",
            "android.text.SpannableStringBuilder",
            "android.support.v4.app.Fragment",
            "android.view.autofill.AutofillManager"
        )

        private const val SPACE_CHAR = ' '
        private val SPACE_STRING = SPACE_CHAR.toString()
        private const val GROUPSIZE = 4
        /**
         * Width of the middle block in the 4-6-5 layout used for numbers starting 34 or 37.
         */
        private const val GROUPSIZEAMEX = GROUPSIZE + 2
    }

    /**
     * Accepts four-digit blocks each followed by one space, then up to four more digits with no
     * trailing space; "4111 1111 11" matches, while "41111" or "4111 " do not and trigger
     * regrouping.
     */
    private val regexp: String = "^(\\d{${4}}\\s)*\\d{0,$GROUPSIZE}(?<!\\s)$"
    private val regexpA: String = "^(\\d{6}\\s)*\\d{0,6}(?<!\\s)$"
    /**
     * True while afterTextChanged edits the Editable itself. Each delete or insert re-enters
     * afterTextChanged, and this flag sends those nested calls to the branch that only refreshes
     * rawText.
     */
    private var isUpdating: Boolean = false
    private var isMaxLengthExceeded: Boolean = false
    private var isMaxAMEXLengthExceeded: Boolean = false
    /**
     * Holds space-free digits for CARDNUMBER and the text as entered for other types.
     */
    private var rawText: String? = ""
    private var lastCharCallback = "a"
    private var instCountCancel = false
    private var first6DigitOk = false
    private var first8DigitOk = false
    private var last6Digits = ""
    private var last8Digits = ""
    /**
     * Set when the number is truncated or set through a helper class; consumed at the end of the
     * next regrouping to put the cursor at the end.
     */
    private var fixCursorLocation = false
    private var masterPassTextListener: MPTextListener? = null
    private var cardNumberTextListener: CardNumberTextListener? = null
    internal var type: MPTextType? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MPText)
        // The default 0 selects the first MPTextType constant, and an index beyond the enum
        // throws. The other two constructors leave type null, so validate returns false until
        // setType is called.
        val typeInt = styledAttrs.getInt(R.styleable.MPText_type, 0)
        type = MPTextType.values()[typeInt]
        styledAttrs.recycle()
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun disableCopyPaste() {
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so no cut/copy/paste menu appears.
        this.customSelectionActionModeCallback = object : ActionMode.Callback {

            override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        isLongClickable = false
        setTextIsSelectable(false)
    }

    private fun init() {
        disableCopyPaste()
        // Goes to super because this class's own addTextChangedListener discards every watcher.
        super.addTextChangedListener(this)
    }

    /**
     * Example: typing 12345 sets first6DigitOk, so the sixth digit fires getFirst6Chars("123456").
     * The seventh digit clears the flag, so deleting back to six digits with the same prefix fires
     * nothing.
     */
    private fun returnCardNumberDigits(s: Editable) {

        if (rawText!!.isEmpty() && cardNumberTextListener != null && "" != lastCharCallback) {
            lastCharCallback = ""
            last6Digits = ""
            last8Digits = ""
            first6DigitOk = false
            first8DigitOk = false
        }

        if (rawText!!.isNotEmpty() && lastCharCallback != "${rawText!!.substring(0, 1)}" && cardNumberTextListener != null && lastCharCallback != "" + s[0]) {
            lastCharCallback = "" + s[0]

        }

        if (rawText!!.length == 6) {
            if (cardNumberTextListener != null) {
                lastCharCallback = "${rawText!!.substring(0, 1)}"
                if (!first6DigitOk) {
                    if (!last6Digits.equals(rawText!!.substring(0, 6), true)) {
                        cardNumberTextListener?.getFirst6Chars(rawText.toString())
                    }
                } else {
                    cardNumberTextListener?.getFirst6Chars(rawText.toString())
                }
                last6Digits = rawText.toString()
            }
            // Set at six or eight digits. A later drop to five digits calls cancelInstallment, and
            // reaching four digits clears it.
            instCountCancel = true
        }

        if (rawText!!.length == 8) {
            if (cardNumberTextListener != null) {
                lastCharCallback = "${rawText!!.substring(0, 1)}"
                // Skips the report only when the eight-digit prefix is unchanged and the length
                // did not just come up from seven.
                if (!first8DigitOk && last8Digits.equals(rawText!!.substring(0, 8), true)) {
                    //Bir şey Yapma
                } else {
                    cardNumberTextListener?.getFirst8Chars(rawText.toString())
                    last8Digits = rawText.toString()
                }
            }
            instCountCancel = true
        }

        if (rawText!!.length == 5) {
            first6DigitOk = true
            if (instCountCancel) cardNumberTextListener?.cancelInstallment()
        }

        if (rawText!!.length == 7) {
            first6DigitOk = false
            first8DigitOk = true
        }

        if (rawText!!.length == 9) {
            first8DigitOk = false
        }

        if (rawText!!.length == 4) instCountCancel = false

        // Catches prefix changes in longer input, such as a pasted 16-digit number, which never
        // passes through lengths 6 or 8.
        if (rawText!!.length > 6) {
            if (!last6Digits.equals(rawText!!.substring(0, 6), true)) {
                last6Digits = rawText!!.substring(0, 6)
                cardNumberTextListener?.getFirst6Chars(rawText!!.substring(0, 6))
            }
        }

        if (rawText!!.length > 7) {
            if (!last8Digits.equals(rawText!!.substring(0, 8), true)) {
                last8Digits = rawText!!.substring(0, 8)
                cardNumberTextListener?.getFirst8Chars(rawText!!.substring(0, 8))
            }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun afterTextChanged(s: Editable) {
        if (type == MPTextType.CARDNUMBER) {

            var userInput: String = s.toString()
            var isAmexCard = false

            // Uses rawText from the previous pass, since rawText is only refreshed later in this
            // method.
            if (rawText!!.length > 2)
                if (rawText!![0] == '3') if (rawText!![1] == '4' || rawText!![1] == '7') isAmexCard = true

            // When beforeTextChanged saw the edit pass 15 characters and the number starts 34 or
            // 37, more than 15 digits are cut to 15.
            if (isMaxAMEXLengthExceeded && isAmexCard) {
                if (s.toString().replace(" ".toRegex(), "").length > 15) {
                    isMaxLengthExceeded = false
                    fixCursorLocation = true
                    // Only trusted callers may shorten the text
                    val stackTraceElement = Throwable().stackTrace[1]
                    val callerName = stackTraceElement.className!!
                    var callerAllowed = false
                    for (caller in onTextChangedCallers) {
                        if (callerName.equals(caller, true)) {
                            callerAllowed = true
                            break
                        }
                    }
                    if (!callerAllowed) {
                        val message = ErrorMessages.errorMessage(MPError.RestrictedMethod, "[" + Throwable().stackTrace[1].className + "]")
                        Loggable.pushLog(message)
                        return
                    }
                    // The digits go in without spaces through the overridden setText, so the
                    // afterTextChanged that follows regroups them.
                    setText(s.toString().replace(" ".toRegex(), "").substring(0, 15))
                    return
                }
            }

            if (isMaxLengthExceeded) {
                if (s.toString().replace(" ".toRegex(), "").length > 16) {
                    isMaxLengthExceeded = false
                    fixCursorLocation = true
                    val stackTraceElement = Throwable().stackTrace[1]
                    val callerName = stackTraceElement.className!!
                    var callerAllowed = false
                    for (caller in onTextChangedCallers) {
                        if (callerName.equals(caller, true)) {
                            callerAllowed = true
                            break
                        }
                    }
                    if (!callerAllowed) {
                        val message = ErrorMessages.errorMessage(MPError.RestrictedMethod, "[" + Throwable().stackTrace[1].className + "]")
                        Loggable.pushLog(message)
                        return
                    }
                    setText(s.toString().replace(" ".toRegex(), "").substring(0, 16))
                    return
                }
            }

            // Spaces are stripped and re-inserted whenever the text is not in the four-digit
            // pattern; rawText is refreshed by the nested callbacks these edits cause.
            if (!isUpdating && !userInput.matches(regexp.toRegex())
            ) {
                isUpdating = true
                val pos = LinkedList<Int>()
                var loc: Int = userInput.indexOf(SPACE_CHAR, 0)
                while (loc >= 0) {
                    pos.offerLast(loc)
                    loc = userInput.indexOf(SPACE_CHAR, loc + 1)
                }
                // Deleting from the highest index first keeps the lower recorded indices valid.
                while (!pos.isEmpty()) {
                    val i = pos.removeLast()
                    s.delete(i, i + 1)
                }

                userInput = s.toString().replace(" ".toRegex(), "")

                var selectIndex: Int

                if (userInput.length >= 2)
                    // Picks 0 (the 4-6-5 layout) for the prefixes 34 and 37 and GROUPSIZE
                    // otherwise. With fewer than two digits, it falls back to isAmexCard.
                    selectIndex = if (userInput[0] == '3') if (userInput[1] == '4' || userInput[1] == '7') 0 else GROUPSIZE else GROUPSIZE else selectIndex = if (isAmexCard) 0 else GROUPSIZE

                if (selectIndex == GROUPSIZE) {
                    var i = 0
                    // The post-increment makes the left term count the spaces already inserted.
                    // For 16 digits, spaces go in at 4, 9 and 14; the loop stops at length 19
                    // ("1234 5678 9012 3456"), leaving no trailing space.
                    while (i++ + GROUPSIZE * i < s.length) {
                        s.insert(GROUPSIZE * i + (i - 1), SPACE_STRING)
                    }
                } else {
                    // AMEX layout: 4-6-5 digits
                    if (GROUPSIZE < s.length) s.insert(GROUPSIZE, SPACE_STRING)
                    // The second space goes at index 11 once there are more than 10 digits, e.g.
                    // "3782 822463 10005".
                    if (GROUPSIZE + GROUPSIZEAMEX < userInput.length) s.insert(GROUPSIZE + GROUPSIZEAMEX + 1, SPACE_STRING)
                }
                val t = selectionStart
                if (t > 0)
                    // Steps the cursor back when it lands just after a space; onSelectionChanged
                    // still moves any position other than the end back to the end.
                    if (s[t - 1] == SPACE_CHAR) setSelection(t - 1)
                isUpdating = false
                if (fixCursorLocation) {
                    fixCursorLocation = false
                    setSelection(s.toString().length)
                    requestFocus()
                }
            } else {
                // Reached both for already-grouped input and for the nested calls made during
                // regrouping.
                rawText = s.toString().replace(" ".toRegex(), "")
                returnCardNumberDigits(s)
                if (masterPassTextListener != null) masterPassTextListener!!.onEditTextChanged()
            }
        } else if (type == MPTextType.RTA) {
            rawText = s.toString()
            if (rawText.equals(".", true)) {
                setText("")
                return
            }

            if (rawText!!.length == 3) {
                val temp = rawText!!.substring(2, 3)
                if (temp.contains(".")) {
                    rawText = rawText!!.substring(0, 2)
                    setText(rawText)
                    setSelection(rawText!!.length)
                    requestFocus()
                    return
                }
            }

            if (rawText!!.length == 4) {
                if (rawText!!.contains(".") && !rawText!!.substring(3, 4).contains(".")) {
                } else {
                    rawText = rawText!!.substring(0, 3)
                    setText(rawText)
                    setSelection(rawText!!.length)
                    requestFocus()
                    return
                }
            }
            if (masterPassTextListener != null) masterPassTextListener!!.onEditTextChanged()
        } else {
            rawText = s.toString()
            if (masterPassTextListener != null) masterPassTextListener!!.onEditTextChanged()
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (type == MPTextType.CARDNUMBER) {
            // start + after counts characters including spaces. Both flags are set only here; the
            // truncation branches clear isMaxLengthExceeded.
            if (start + after > 16) isMaxLengthExceeded = true
            if (start + after > 15) isMaxAMEXLengthExceeded = true
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    fun setCardTypeCallback(callbackInterface: CardNumberTextListener?) {
        cardNumberTextListener = callbackInterface
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Returning false on Back release lets the input method still handle the key. Other keys
        // go straight to dispatchKeyEvent.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
            return false
        }
        return dispatchKeyEvent(event)
    }

    fun clear() {
        // The getter sees MPText as its caller, so it returns the real Editable.
        text?.clear()
        rawText = ""
    }

    fun isEqualTo(MPText: MPText): Boolean {
        return rawText.equals(MPText.rawText, true)
    }

    fun getLength(): Int? {
        // Counts the formatted text, spaces included: 19 for a grouped 16-digit number.
        return text?.length
    }

    fun setTextChangeListener(masterPassTextListener: MPTextListener?) {
        this.masterPassTextListener = masterPassTextListener
    }

    fun setType(type: MPTextType?) {
        this.type = type
    }

    fun validate(): Boolean {
        if (type === MPTextType.CARDNUMBER) {
            if (rawText!!.isEmpty()) return false
            if (rawText == "") return false
            // An all-zero number would pass the checksum, since its sum is 0.
            if (rawText!!.isNotEmpty() && rawText!!.all { it == '0' }) return false
            // Luhn checksum
            var sum = 0
            // Digits in odd positions from the right are added as they are. Those in even
            // positions are doubled, minus 9 when above 9. For "4111111111111111" this gives 8 +
            // 14 + 8 = 30, so the number is valid.
            for (i in rawText!!.length - 1 downTo 0 step 2) {
                sum += (rawText!![i] - '0').toInt()
            }
            for (i in rawText!!.length - 2 downTo 0 step 2) {
                val digit = (rawText!![i] - '0') * 2
                if (digit > 9) sum += digit - 9 else sum += digit
            }
            return sum % 10 == 0
        }

        if (type === MPTextType.CVV) {
            // Empty or three- or four-character values pass; other lengths fall through to the
            // chain below, which returns false for CVV.
            if (rawText == null || rawText!!.isEmpty()) {
                return true
            } else if (rawText!!.length == 3 || rawText!!.length == 4) {
                return true
            }
        }

        return if (type === MPTextType.OTP) {
            rawText!!.length == 6
        } else if (type === MPTextType.MPIN) {
            rawText!!.length == 4
        } else if (type === MPTextType.RTA) {
            // Strips dots from rawText as a side effect and accepts any value.
            rawText = rawText!!.replace(".", "")
            true
        } else {
            false
        }
    }

    private fun checkPassword(password: String?): Boolean {
        // Exact, case-sensitive comparison, unlike isEqualTo.
        return this.rawText == password
    }

    fun check(confirm: MPText): Boolean {
        return confirm.checkPassword(rawText)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun addTextChangedListener(watcher: TextWatcher) {

    }

    // Real text is only handed out to whitelisted callers
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun getText(): Editable? {
        // Frame 1 is the method that called getText. Unlisted callers get a new empty builder, so
        // nothing they do to it reaches the view.
        val stackTraceElement = Throwable().stackTrace[1]
        val callerName = stackTraceElement.className!!
        var callerAllowed = false
        for (caller in getTextCallers) {
            if (callerName.equals(caller, true)) {
                callerAllowed = true
                break
            }
        }
        if (!callerAllowed) return SpannableStringBuilder("")
        return super.getText()
    }

    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val len = text?.length ?: 0
        // Keeps the cursor pinned to the end. The setSelection call re-enters with selStart equal
        // to the length and then reaches super.
        if (len > 0 && selStart != len) {
            setSelection(len)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    internal fun rawText(): String {
        // Maps a null rawText to an empty string.
        rawText ?: return ""
        return rawText!!
    }

    internal fun getOpenCardText(): String? {
        return this.rawText
    }

    internal fun setNfcText(cardNumber: String) {
        // setText's stack checks still decide what is displayed. For CARDNUMBER, afterTextChanged
        // then replaces rawText with the space-free digits.
        rawText = cardNumber
        setText(cardNumber)
    }

    @Throws(IllegalAccessException::class)
    internal fun setComposeText(cardNumber: String) {
        val stackTraceElement = Throwable().stackTrace[1]
        val callerName = stackTraceElement.className!!
        // Case-sensitive exact match on frame 1; only rawText changes, and the displayed text is
        // left as it is.
        if (!callerName.equals("com.mirovia.turkiye.view.SecureTextField"))
            throw IllegalAccessException("This function can only be called within the SDK.")
        this.rawText = cardNumber
    }

    // Text may only be set from known call chains; anything else clears the field
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun setText(text: CharSequence, bufferType: TextView.BufferType) {
        // Frame 2 is the class two calls above this method; a helper-class match there stores the
        // text directly.
        var stackTraceElement = Throwable().stackTrace[2]
        var callerName = stackTraceElement.className!!

        var callerAllowed = isCallerAllowed(callerName, textHelperClasses)
        if (callerAllowed) {
            if (this.type == MPTextType.CARDNUMBER) fixCursorLocation = true
            rawText = text.toString()
            super.setText(text, bufferType)
            return
        }
        stackTraceElement = Throwable().stackTrace[2]
        callerName = stackTraceElement.className!!
        callerAllowed = isCallerAllowed(callerName, setTextCallers)
        if (callerAllowed) {
            // Frames 3 and 6 must also match their lists before the text is stored.
            stackTraceElement = Throwable().stackTrace[3]
            callerName = stackTraceElement.className!!
            callerAllowed = isCallerAllowed(callerName, setTextSecondCallers)
            if (callerAllowed) {
                stackTraceElement = Throwable().stackTrace[6]
                callerName = stackTraceElement.className!!
                callerAllowed = isCallerAllowed(callerName, setTextDeepCallers)
                if (callerAllowed) {
                    rawText = text.toString()
                    super.setText(text, bufferType)
                    return
                }
            }
        }
        // A rejected call is logged and the field is emptied. The empty text then resets rawText
        // through afterTextChanged.
        val message = ErrorMessages.errorMessage(MPError.RestrictedMethod, "[setText]")
        Loggable.pushLog(message)
        super.setText("", bufferType)
    }
}
