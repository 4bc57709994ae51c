/*
 * Creates view models by looking up injected providers keyed by class.
 */
package org.dalverix.android.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>):
    ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Exact key first, else the first key that subclasses the requested class, so a request
        // for ViewModel itself takes whichever entry iterates first.
        val creator = creators[modelClass] ?: creators.entries
            .find { modelClass.isAssignableFrom(it.key) }
            ?.value
            ?: throw IllegalArgumentException("Unknown model class $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
