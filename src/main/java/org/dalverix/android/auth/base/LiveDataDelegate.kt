/*
 * Property delegate over a LiveData's current value; setting requires the instance to be a
 * MutableLiveData.
 */
package org.dalverix.android.auth.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty

class LiveDataDelegate<T>(private val liveData: LiveData<T>) {

    /**
     * Reading before any value is set throws, due to the non-null assertion.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): T = liveData.value!!

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        (liveData as MutableLiveData<T>).value = value
    }
}
