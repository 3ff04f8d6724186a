/*
 * A MediatorLiveData subtype returned by nonNull, adding no behaviour of its own.
 */
package com.ralvetro.core.extension

import androidx.lifecycle.MediatorLiveData

class NonNullMediatorLiveData<T> : MediatorLiveData<T>()
