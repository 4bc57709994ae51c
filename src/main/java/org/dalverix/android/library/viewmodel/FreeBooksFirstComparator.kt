/*
 * Orders books with forPurchase false before those with it true.
 */
package org.dalverix.android.library.viewmodel

import org.dalverix.android.model.Book

object FreeBooksFirstComparator : Comparator<Book> {
    override fun compare(o1: Book, o2: Book): Int = o1.forPurchase.compareTo(o2.forPurchase)
}
