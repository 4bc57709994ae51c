/*
 * Rx consumer that runs a BookImageUpdate through dao.runInTransaction for each saved BookDb; the
 * update receives this object, and with it the stored bookId.
 */
package org.dalverix.android.storage.database.dao;

import io.reactivex.functions.Consumer;

import org.dalverix.android.storage.database.entity.BookDb;

final class BookSaveConsumer implements Consumer<BookDb> {
	final BookDao dao;
	final long bookId;

	@Override
	public final void accept(BookDb saved) {
		this.dao.runInTransaction(new BookImageUpdate(this, saved));
	}

	BookSaveConsumer(BookDao dao, long bookId) {
		this.dao = dao;
		this.bookId = bookId;
	}
}
