package org.dalverix.android.h.sync;

import io.reactivex.functions.Action;

import org.dalverix.android.storage.database.dao.BookDao;

final class CacheAction implements Action {
   final BookRepository repository;
   final long pageId;
   final String cacheKey;

   CacheAction(BookRepository repository, long pageId, String cacheKey) {
      this.repository = repository;
      this.pageId = pageId;
      this.cacheKey = cacheKey;
   }

   @Override
   public final void run() {
      BookDao bookDao = this.repository.bookDao;
      // Passes this object, with its pageId and cacheKey, to SavePositionAction, run through the
      // book DAO's runInTransaction.
      bookDao.runInTransaction(new SavePositionAction(this));
   }
}
