/*
 * Callable that BookDaoImpl.queryBookObservable hands to RxRoom.createFlowable with a statement
 * already bound to one book id; each call re-runs it against dao.db and maps the result to a
 * single BookDb. Its column mapping matches BookListQuery and BookDaoImpl.queryBook, so all three
 * change together.
 */
package org.dalverix.android.storage.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.entity.BookDb;

/**
 * Maps the first row of the bound statement to a BookDb, or null when there is none. Like
 * BookListQuery, it leaves the statement intact for repeat calls; release() runs only from finalize.
 */
class BookQuery implements Callable<BookDb> {
   /**
    * Read only for its db field on each call.
    */
   final BookDaoImpl dao;
   /**
    * Bound to one book id by queryBookObservable, and every call reuses that id.
    */
   final RoomSQLiteQuery statement;

   BookQuery(BookDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   /**
    * The statement is released only when this Callable is garbage collected, so it stays held for
    * as long as the Flowable keeps this object.
    */
   @Override
   protected void finalize() {
      this.statement.release();
   }

   @Override
   public BookDb call() throws Exception {
      Cursor _cursor = DBUtil.query(this.dao.db, this.statement, false, null);

      BookDb book;
      try {
         // Indexes are resolved by name on each call; the columns hash, language, path and
         // read_position feed bookHash, lang, localPath and readPosition. A missing column throws
         // before any row is read.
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
         // Only the first row is used, so any further rows are ignored rather than reported.
         if (_cursor.moveToFirst()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            // BookInsertAdapter writes 1 or 0 here; any nonzero value gives true.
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
            // downloadId keeps NULL as null; the other numbers are read as primitives.
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
               _tmpDownloadId = null;
            } else {
               _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }

            String _tmpReadPosition = _cursor.getString(_cursorIndexOfReadPosition);
            _result = new BookDb(_tmpId, _tmpCategoryId, _tmpForPurchase, _tmpName, _tmpDescription, _tmpAuthor, _tmpUrl, _tmpBookHash, _tmpSize, _tmpWeight, _tmpLang, _tmpDownloadState, _tmpDownloaded, _tmpLocalPath, _tmpUpdated, _tmpDownloadId, _tmpReadPosition);
         } else {
            // When no Book has that id, the result is null.
            _result = null;
         }

         book = _result;
      } finally {
         // Closed on both the normal path and the exception path; the statement stays open for the
         // next call.
         _cursor.close();
      }

      return book;
   }
}
