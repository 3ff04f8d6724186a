package com.ralvetro.android.onlineislem.ui.decoder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper around a function; two wrappers are equal when they wrap the same function
internal class DecoderProductAndProblemListFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  /**
   * Equality and hashCode follow the wrapped function, so removing an observer with a new wrapper
   * around the same function still matches.
   */
  override operator fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
  
  override fun getFunctionDelegate(): Function<*> = function
  
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
  
  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
