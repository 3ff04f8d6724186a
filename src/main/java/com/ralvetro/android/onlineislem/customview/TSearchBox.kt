/*
 * A composite search field that inflates a layout holding an edit text and a clear button, and
 * reports queries to one registered listener. Typing goes through the text watcher into
 * searchQuery and restarts a 400 ms timer, so doSearch sends onTextChanged only after a pause. A
 * keyboard go, search or done action sets isCompleted and sends onSearchCompleted at once.
 * isCompleted stops a later timer run from also sending onTextChanged. setSearchTextWithoutWatcher
 * detaches the watcher so that text set in code fires neither callback.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show

class TSearchBox @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var view: ConstraintLayout
    private var constraintLayout: ConstraintLayout
    private var searchText: EditText
    private var clearButton: ImageButton
    // Holds the Editable last passed to afterTextChanged, and is read as a string only when the
    // timer finishes or an action key is pressed.
    var searchQuery: Editable? = null

    private var listener: TSearchBoxListener? = null

    private var isCompleted = false

    // Both arguments are 400, so onTick does no useful work and only onFinish matters.
    val searchTimer = object : CountDownTimer(400, 400) {
        override fun onFinish() {
            doSearch()
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    // Each edit clears isCompleted and restarts the timer, so a burst of keystrokes spaced under
    // 400 ms apart yields one doSearch with the final text, e.g. "abc" rather than "a", "ab",
    // "abc".
    private val textChangeListener = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            isCompleted = false
            searchQuery = text
            searchTimer.cancel()
            searchTimer.start()
        }

        override fun beforeTextChanged(
            text: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    init {
        // The typed array is read only for hintText and is recycled at the end of init.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TSearchBox)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.layout_search_box, this, true) as ConstraintLayout
        constraintLayout = view.findViewById<ConstraintLayout>(R.id.layout_group)!!
        clearButton = view.findViewById<ImageButton>(R.id.imageButtonClose)!!
        searchText = view.findViewById<EditText>(R.id.editTextSearchBox)!!
        this.searchText.addTextChangedListener(this.textChangeListener)
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        this.searchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                // Set before doOnComplete, so a timer still pending from the last keystroke only
                // updates the clear button when it fires.
                isCompleted = true
                doOnComplete()
            }
            false
        }
        searchQuery = null

        var hintText = a.getString(R.styleable.TSearchBox_hintText)
        if (hintText != null) {
            searchText.hint = hintText
        }

        // Clearing the text goes through the watcher, so after 400 ms the listener gets
        // onTextChanged with an empty string unless an action key has set isCompleted since.
        clearButton.setOnClickListener {
            searchText.text?.clear()
            it.gone()
        }

        a.recycle()
    }

    private fun doSearch() {
        searchQuery?.toString()?.let {
            checkClearButtonVisibility(it)
            if (!isCompleted) {
                listener?.onTextChanged(it)
            }
        }
    }

    private fun doOnComplete() {
        searchQuery?.toString()?.let {
            checkClearButtonVisibility(it)
            listener?.onSearchCompleted(it)
        }
    }

    // The button shows only for more than two characters: "ab" hides it and "abc" shows it.
    private fun checkClearButtonVisibility(it: String) {
        if (it.length > 2) {
            clearButton.show()
        } else {
            clearButton.gone()
        }

    }

    fun setHintText(hintText: String) = searchText.setHint(hintText)

    fun getSearchBoxEdittext() = searchText

    // With the watcher detached, setText neither updates searchQuery nor starts the timer. The
    // clear button is therefore updated directly before the watcher is attached again.
    fun setSearchTextWithoutWatcher(text: String) {
        searchText.removeTextChangedListener(textChangeListener)
        searchText.setText(text)
        searchText.setSelection(searchText.length())
        searchText.clearFocus()
        checkClearButtonVisibility(text)
        searchText.addTextChangedListener(textChangeListener)
    }

    interface TSearchBoxListener {
        fun onTextChanged(text: String)
        fun onSearchCompleted(searchText: String)
    }

    fun setTextChangeListener(listener: TSearchBoxListener) {
        this.listener = listener
    }

    companion object
}
