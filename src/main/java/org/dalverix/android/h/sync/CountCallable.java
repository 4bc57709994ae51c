/*
 * Returns the number of books that the repository's book DAO countBooks() reports when called.
 */
package org.dalverix.android.h.sync;

import java.util.concurrent.Callable;

final class CountCallable implements Callable<Integer> {
   final BookRepository repository;

   CountCallable(BookRepository repository) {
      this.repository = repository;
   }

   @Override
   public final Integer call() {
      return this.repository.bookDao.countBooks();
   }
}
