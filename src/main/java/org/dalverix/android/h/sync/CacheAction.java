package org.dalverix.android.h.sync;

import org.dalverix.android.storage.database.dao.BookDao;

final class CacheAction implements e.a.c.a_2 {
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
      BookDao bookDao = BookRepository.access$getBookDao$p(this.repository);
      // Passes this object, with its pageId and cacheKey, to SavePositionAction, run through the
      // book DAO's runInTransaction.
      bookDao.runInTransaction(new SavePositionAction(this));
   }
}
