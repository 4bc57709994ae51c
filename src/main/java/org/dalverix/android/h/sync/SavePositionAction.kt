/*
 * Stores the read position carried by a CacheAction on the book's row, and silently skips a book
 * with no row.
 */
package org.dalverix.android.h.sync

internal class SavePositionAction(private val task: CacheAction) : () -> Unit {
    override fun invoke() {
        task.repository.bookDao.queryBook(task.bookId)?.let {
            task.repository.bookDao.insertBookRow(it.copy(readPosition = task.position))
        }
    }
}
