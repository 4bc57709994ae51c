package org.dalverix.android.h.sync;

import java.util.List;

import org.dalverix.android.storage.database.dao.BookDao;

/**
 * Runs the removal step through the book DAO's runInTransaction rather than calling it directly.
 */
final class SyncAction implements e.a.c.a_2 {
   final BookRepository repository;
   /**
    * Kept by reference, not copied, so changes the caller makes before run() are seen here.
    */
   final List items;

   SyncAction(BookRepository repository, List items) {
      this.repository = repository;
      this.items = items;
   }

   @Override
   public final void run() {
      BookDao bookDao = BookRepository.access$getBookDao$p(this.repository);
      bookDao.runInTransaction(new RemoveBooksAction(this));
   }
}
