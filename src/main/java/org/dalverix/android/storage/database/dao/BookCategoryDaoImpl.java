package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.List;

import org.dalverix.android.storage.database.entity.BookCategoryDb;

/**
 * Every write here follows one shape: beginTransaction() before the try, setTransactionSuccessful()
 * as the last step inside it, and endTransaction() in finally.
 */
public final class BookCategoryDaoImpl implements BookCategoryDao {
   final RoomDatabase db;

   private final EntityInsertionAdapter<BookCategoryDb> insertionAdapter;

   private final SharedSQLiteStatement deleteStatement;

   public BookCategoryDaoImpl(RoomDatabase __db) {
      this.db = __db;
      this.insertionAdapter = new BookCategoryInsertAdapter(this, __db);
      this.deleteStatement = new BookCategoryDeleteQuery(this, __db);
   }

   @Override
   public void clear() {
      this.db.assertNotSuspendingTransaction();
      // The statement is taken before beginTransaction() and handed back in finally, so it is
      // returned even if executeUpdateDelete() or setTransactionSuccessful() throws.
      SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
      this.db.beginTransaction();

      try {
         // setTransactionSuccessful() is reached only when executeUpdateDelete() returns normally;
         // endTransaction() runs on both paths.
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.deleteStatement.release(_stmt);
      }

   }

   @Override
   public void insertCategories(List<BookCategoryDb> categoryDbs) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         this.insertionAdapter.insert(categoryDbs);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   @Override
   public Flowable<List<BookCategoryDb>> observeCategories() {
      // There are no bind arguments, hence 0; the array names BookCategory, the only table this
      // query reads.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BookCategory", 0);
      return RxRoom.createFlowable(this.db, false, new String[]{"BookCategory"}, new BookCategoryListQuery(this, _statement));
   }
}
