/*
 * Adapts a Kotlin lambda to Runnable for RoomDatabase.runInTransaction.
 */
package org.dalverix.android.storage.database.dao

internal class FunctionRunnable(private val block: () -> Unit): Runnable {
    override fun run() {
        block()
    }
}
