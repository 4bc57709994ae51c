package org.dalverix.android.h.sync;

import io.reactivex.functions.Action;

import org.dalverix.android.storage.database.dao.BookDao;

final class CacheAction implements Action {
   final BookRepository repository;
   final long bookId;
   final String position;

   CacheAction(BookRepository repository, long bookId, String position) {
      this.repository = repository;
      this.bookId = bookId;
      this.position = position;
   }

   @Override
   public final void run() {
      BookDao bookDao = this.repository.bookDao;
      // Passes this object, with its bookId and position, to SavePositionAction, run through the
      // book DAO's runInTransaction.
      bookDao.runInTransaction(new SavePositionAction(this));
   }
}
