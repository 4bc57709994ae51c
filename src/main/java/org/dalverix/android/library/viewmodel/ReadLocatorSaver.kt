/*
 * Reader callback that stores the reading position as JSON under the locator's book id, converted
 * to Long; when toJson returns null, nothing is saved.
 */
package org.dalverix.android.library.viewmodel

import com.folioreader.model.locators.ReadLocator
import com.folioreader.util.ReadLocatorListener
import org.dalverix.android.h.sync.BookRepository

class ReadLocatorSaver(private val repository: BookRepository) : ReadLocatorListener {
    override fun saveReadLocator(readLocator: ReadLocator) {
        val bookId = readLocator.bookId.toLong()
        val json = readLocator.toJson()
        if (json != null) {
            repository.savePosition(bookId, json)
        }
    }
}
