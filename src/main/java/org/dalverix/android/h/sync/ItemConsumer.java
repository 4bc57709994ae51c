package org.dalverix.android.h.sync;

import org.dalverix.android.network.response.LibraryResponse;
import org.dalverix.android.storage.database.dao.BookDao;

final class ItemConsumer<T> implements e.a.c.d_2<LibraryResponse> {
   final BookRepository repository;

   ItemConsumer(BookRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void accept(LibraryResponse response) {
      BookDao bookDao = BookRepository.access$getBookDao$p(this.repository);
      // The whole response goes to SyncBooksAction, which runs through runInTransaction on the
      // book DAO.
      bookDao.runInTransaction(new SyncBooksAction(this, response));
   }
}
