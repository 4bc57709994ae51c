/*
 * Reads and writes books, their images and the links between them through a RoomDatabase. Writes
 * go through insertion adapters for Book, Image and JoinBookWithImage rows, or through two shared
 * DELETE statements, and each runs alone in its own transaction. One-shot reads query the database
 * directly and map cursor rows to BookDb, ImageDb or ids. The two observable reads instead pass a
 * bound statement to BookListQuery or BookQuery, which reach the database through this object's db
 * field whenever RxRoom re-runs them after the Book table changes.
 */
package org.dalverix.android.storage.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.dalverix.android.storage.database.entity.BookDb;
import org.dalverix.android.storage.database.entity.ImageDb;
import org.dalverix.android.storage.database.entity.JoinBookWithImage;

/**
 * Each write wraps its statement in beginTransaction()/setTransactionSuccessful()/endTransaction()
 * with endTransaction() in finally. One-shot reads call release() on
 * their statement in finally after closing the cursor. Observable reads hand the statement to a
 * Callable that keeps it.
 */
public final class BookDaoImpl extends BookDao {
   /**
    * Package-private so BookListQuery and BookQuery can run their statements against the same
    * database as dao.db.
    */
   final RoomDatabase db;
   /**
    * Each adapter and shared statement is created once per DAO with this DAO and the database; the
    * adapters hold their INSERT text in createQuery(), and the shared statements hold their DELETE
    * text.
    */
   private final EntityInsertionAdapter<BookDb> bookInsertionAdapter;
   private final EntityInsertionAdapter<ImageDb> imageInsertionAdapter;
   private final EntityInsertionAdapter<JoinBookWithImage> joinInsertionAdapter;
   private final SharedSQLiteStatement deleteImageJoinStatement;
   private final SharedSQLiteStatement deleteBookStatement;

   /**
    * The same database goes to the BookDao superclass before the fields are set, then to every
    * adapter and shared statement.
    */
   public BookDaoImpl(RoomDatabase __db) {
      super(__db);
      this.db = __db;
      this.bookInsertionAdapter = new BookInsertAdapter(this, __db);
      this.imageInsertionAdapter = new BookImageInsertAdapter(this, __db);
      this.joinInsertionAdapter = new JoinBookImageInsertAdapter(this, __db);
      this.deleteImageJoinStatement = new DeleteBookImageJoinStatement(this, __db);
      this.deleteBookStatement = new DeleteBookStatement(this, __db);
   }

   /**
    * Book rows are written with INSERT OR REPLACE, so a book whose id already exists replaces the
    * old row; the rowid SQLite reports for the write is returned.
    */
   @Override
   public long insertBookRow(BookDb bookDb) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      long rowId;
      try {
         // The value from insertAndReturnId() is returned only after setTransactionSuccessful() has
         // run; if the insert throws, nothing is returned and endTransaction() still runs.
         rowId = this.bookInsertionAdapter.insertAndReturnId(bookDb);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

      return rowId;
   }

   /**
    * The statement is not released here because BookListQuery keeps it for every re-run. The
    * Flowable is registered only on the Book table, so changes to Image or link rows emit nothing.
    */
   @Override
   protected Flowable<List<BookDb>> queryAllBooks() {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Book", 0);
      return RxRoom.createFlowable(this.db, false, new String[]{"Book"}, new BookListQuery(this, _statement));
   }

   /**
    * Returns one entry per Book row in cursor order, with no ORDER BY; an empty table gives an
    * empty list, not null.
    */
   @Override
   public List<Long> queryBookIds() {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM Book", 0);
      this.db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.db, _statement, false, null);

      List _result;
      try {
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Long _item;
            // A NULL id column yields a null Long in the list instead of 0.
            if (_cursor.isNull(0)) {
               _item = null;
            } else {
               _item = _cursor.getLong(0);
            }

            _result.add(_item);
         }
      } finally {
         _cursor.close();
         // release() on the statement runs after the cursor is closed, on success and on failure alike.
         _statement.release();
      }

      return _result;
   }

   /**
    * bookId is bound once when the Flowable is built, and every re-run by BookQuery reads that
    * same id, so a different id needs a new Flowable.
    */
   @Override
   protected Flowable<BookDb> queryBookObservable(long bookId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Book WHERE id = ?", 1);
      _statement.bindLong(1, bookId);
      return RxRoom.createFlowable(this.db, false, new String[]{"Book"}, new BookQuery(this, _statement));
   }

   /**
    * Only link rows are removed; the Image rows they pointed to stay in the Image table.
    */
   @Override
   public void deleteBookImages(long bookId) {
      this.db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.deleteImageJoinStatement.acquire();
      // bookId goes to the single placeholder before beginTransaction(); the statement is handed
      // back in finally even if executeUpdateDelete() or setTransactionSuccessful() throws.
      _stmt.bindLong(1, bookId);
      this.db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.deleteImageJoinStatement.release(_stmt);
      }

   }

   /**
    * Only the Book row is deleted; its links in JoinBookWithImage are left unless deleteBookImages
    * is also called.
    */
   @Override
   public void deleteBookRow(long bookId) {
      this.db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.deleteBookStatement.acquire();
      // bookId goes to the single placeholder before beginTransaction(); the statement is handed
      // back in finally even if executeUpdateDelete() or setTransactionSuccessful() throws.
      _stmt.bindLong(1, bookId);
      this.db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.deleteBookStatement.release(_stmt);
      }

   }

   /**
    * Same pattern as insertBookRow but for Image: OR REPLACE on a matching key, and the reported
    * rowid is returned.
    */
   @Override
   protected long insertImage(ImageDb image) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      long rowId;
      try {
         rowId = this.imageInsertionAdapter.insertAndReturnId(image);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

      return rowId;
   }

   /**
    * Returns the image linked to the book, taking only the first row when several links exist and
    * null when there is none.
    */
   @Override
   protected ImageDb queryImage(long bookId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Image INNER JOIN JoinBookWithImage ON JoinBookWithImage.imageId = Image.id WHERE JoinBookWithImage.bookId = ?", 1);
      _statement.bindLong(1, bookId);
      this.db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.db, _statement, false, null);

      ImageDb image;
      try {
         // Column indexes are looked up by name. The link columns written by
         // JoinBookImageInsertAdapter are joinId, bookId and imageId, none named id, so "id"
         // resolves to Image.id. A missing column makes getColumnIndexOrThrow throw, and finally
         // still closes the cursor and releases the statement.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
         int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
         int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
         ImageDb _result;
         if (_cursor.moveToFirst()) {
            Long _tmpId;
            // The image id is nullable, so NULL maps to a null Long.
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getLong(_cursorIndexOfId);
            }

            String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            int _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            int _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _result = new ImageDb(_tmpId, _tmpUrl, _tmpWidth, _tmpHeight);
         } else {
            _result = null;
         }

         image = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return image;
   }

   /**
    * count() over the whole table yields one row; the 0 fallback applies only if the cursor has no
    * first row.
    */
   @Override
   public int countBooks() {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count() FROM Book", 0);
      this.db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.db, _statement, false, null);

      int count;
      try {
         count = _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return count;
   }

   /**
    * Writes one link with INSERT OR REPLACE; unlike the other inserts, no row id is returned.
    */
   @Override
   protected void insertBookImageLink(JoinBookWithImage join) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         this.joinInsertionAdapter.insert(join);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Blocking counterpart of queryBookObservable: maps the first matching row the same way
    * BookQuery does, and returns null when no Book has that id.
    */
   @Override
   public BookDb queryBook(long bookId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Book WHERE id = ?", 1);
      _statement.bindLong(1, bookId);
      this.db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.db, _statement, false, null);

      BookDb book;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
         int _cursorIndexOfForPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "forPurchase");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
         int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
         int _cursorIndexOfBookHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
         int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
         int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
         int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
         int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
         int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
         int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
         int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
         int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
         int _cursorIndexOfReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position");
         BookDb _result;
         if (_cursor.moveToFirst()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            // forPurchase is stored as an integer, since BookInsertAdapter binds 1 or 0; any
            // nonzero value reads as true, so 1 gives true and 0 gives false.
            boolean _tmpForPurchase = _cursor.getInt(_cursorIndexOfForPurchase) != 0;
            String _tmpName = _cursor.getString(_cursorIndexOfName);
            String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            String _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            String _tmpBookHash = _cursor.getString(_cursorIndexOfBookHash);
            int _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            int _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            int _tmpLang = _cursor.getInt(_cursorIndexOfLang);
            int _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            int _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded);
            String _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            long _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            Long _tmpDownloadId;
            // downloadId is the only number checked for NULL; the other numeric columns are read
            // as primitives.
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
               _tmpDownloadId = null;
            } else {
               _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }

            String _tmpReadPosition = _cursor.getString(_cursorIndexOfReadPosition);
            // Arguments follow the BookDb constructor order, which is also the column order used
            // by BookInsertAdapter.
            _result = new BookDb(_tmpId, _tmpCategoryId, _tmpForPurchase, _tmpName, _tmpDescription, _tmpAuthor, _tmpUrl, _tmpBookHash, _tmpSize, _tmpWeight, _tmpLang, _tmpDownloadState, _tmpDownloaded, _tmpLocalPath, _tmpUpdated, _tmpDownloadId, _tmpReadPosition);
         } else {
            _result = null;
         }

         book = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return book;
   }
}
