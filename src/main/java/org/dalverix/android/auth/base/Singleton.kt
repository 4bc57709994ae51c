package org.dalverix.android.auth.base

/**
 * An object, so Singleton is the only instance of this class.
 */
object Singleton
