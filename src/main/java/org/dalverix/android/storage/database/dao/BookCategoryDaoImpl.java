package org.dalverix.android.storage.database.dao;

import androidx.room.A;
import androidx.room.D;
import androidx.room.b_2;
import androidx.room.s;
import androidx.room.v;
import b.s.a.f_2;
import e.a.g_2;

import java.util.List;

import org.dalverix.android.storage.database.entity.BookCategoryDb;

/**
 * Every write here follows one shape: c() before the try, n() as the last step inside it, and f()
 * in finally.
 */
public final class BookCategoryDaoImpl implements BookCategoryDao {
   final s db;

   private final b_2<BookCategoryDb> insertionAdapter;

   private final D deleteStatement;

   public BookCategoryDaoImpl(s __db) {
      this.db = __db;
      this.insertionAdapter = new BookCategoryInsertAdapter(this, __db);
      this.deleteStatement = new BookCategoryDeleteQuery(this, __db);
   }

   @Override
   public void clear() {
      this.db.b();
      // The statement is taken before c() and handed back in finally, so it is returned even if
      // j() or n() throws.
      f_2 _stmt = this.deleteStatement.a();
      this.db.c();

      try {
         // n() is reached only when j() returns normally; f() runs on both paths.
         _stmt.j();
         this.db.n();
      } finally {
         this.db.f();
         this.deleteStatement.a(_stmt);
      }

   }

   @Override
   public void insertCategories(List<BookCategoryDb> categoryDbs) {
      this.db.b();
      this.db.c();

      try {
         this.insertionAdapter.a(categoryDbs);
         this.db.n();
      } finally {
         this.db.f();
      }

   }

   @Override
   public g_2<List<BookCategoryDb>> observeCategories() {
      // There are no bind arguments, hence 0; the array names BookCategory, the only table this
      // query reads.
      final v _statement = v.a("SELECT * FROM BookCategory", 0);
      return A.a(this.db, false, new String[]{"BookCategory"}, new BookCategoryListQuery(this, _statement));
   }
}
