/*
 * Callable that BookDaoImpl.queryAllBooks hands to RxRoom.createFlowable; each call runs the
 * stored statement against dao.db and builds a fresh BookDb list from all rows. Its column mapping
 * matches BookQuery and BookDaoImpl.queryBook, so a column change must be made in all three.
 */
package org.dalverix.android.storage.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.entity.BookDb;

/**
 * Maps every row of the bound statement to a BookDb. call() closes only the cursor and never the
 * statement, so it can run many times; release() is called only from finalize.
 */
class BookListQuery implements Callable<List<BookDb>> {
   /**
    * Used only to reach the database through dao.db on each call.
    */
   final BookDaoImpl dao;
   /**
    * Already bound by the caller and reused unchanged on every call.
    */
   final RoomSQLiteQuery statement;

   BookListQuery(BookDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   /**
    * Release depends on garbage collection, so the statement stays held for as long as this
    * Callable is reachable.
    */
   @Override
   protected void finalize() {
      this.statement.release();
   }

   @Override
   public List<BookDb> call() throws Exception {
      Cursor _cursor = DBUtil.query(this.dao.db, this.statement, false, null);

      List books;
      try {
         // Indexes are looked up by name on each call; the columns hash, language, path and
         // read_position feed bookHash, lang, localPath and readPosition. A missing column throws
         // before any row is read, and finally still closes the cursor.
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
         // Sized from getCount(); an empty result gives an empty list, not null.
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            // Any nonzero integer reads as true, matching the 1 or 0 that BookInsertAdapter
            // writes.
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
            // downloadId is the one numeric column that keeps NULL as null.
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
               _tmpDownloadId = null;
            } else {
               _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }

            String _tmpReadPosition = _cursor.getString(_cursorIndexOfReadPosition);
            // Builds one BookDb per row, in cursor order; the query has no ORDER BY.
            BookDb _item = new BookDb(_tmpId, _tmpCategoryId, _tmpForPurchase, _tmpName, _tmpDescription, _tmpAuthor, _tmpUrl, _tmpBookHash, _tmpSize, _tmpWeight, _tmpLang, _tmpDownloadState, _tmpDownloaded, _tmpLocalPath, _tmpUpdated, _tmpDownloadId, _tmpReadPosition);
            _result.add(_item);
         }

         books = _result;
      } finally {
         // Runs both on success and when mapping throws, so no cursor stays open between re-runs.
         _cursor.close();
      }

      return books;
   }
}
