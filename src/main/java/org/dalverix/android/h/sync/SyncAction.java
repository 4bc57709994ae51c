/*
 * Holds a list of books and, when run, executes RemoveBooksAction through the book DAO's
 * runInTransaction, passing this action, which carries both the repository and the item list.
 */
package org.dalverix.android.h.sync;

import io.reactivex.functions.Action;

import java.util.List;

import org.dalverix.android.model.Book;
import org.dalverix.android.storage.database.dao.BookDao;

final class SyncAction implements Action {
   final BookRepository repository;
   final List<Book> items;

   SyncAction(BookRepository repository, List<Book> items) {
      this.repository = repository;
      this.items = items;
   }

   @Override
   public final void run() {
      BookDao bookDao = this.repository.bookDao;
      bookDao.runInTransaction(new RemoveBooksAction(this));
   }
}
