package org.dalverix.android.presentation.view.inflate

/**
 * Wraps a resource lookup so call sites read as colors[id]. The internal constructor keeps
 * creation inside this module.
 */
class ResourceMapper<T> internal constructor(private val mapRes: (id: Int) -> T) {

  operator fun get(id: Int): T = mapRes.invoke(id)
}
