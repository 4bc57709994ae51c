/*
 * Defines the schema of the app's main SQLite database and the hooks Room's open helper runs as
 * the file is created, opened, migrated or wiped. createAllTables builds fifteen entity tables,
 * one unique index and the bookkeeping table that records the schema identity, and dropAllTables
 * removes the same fifteen tables. onCreate, onOpen and dropAllTables pass each event on, in list
 * order, to the callbacks held by the MainDatabase_Impl instance this delegate wraps; onOpen first
 * hands that instance the live connection. onValidateSchema compares the shape each table should
 * have with what the file actually holds, and reports the first table that differs.
 */
package org.dalverix.android.storage.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's open helper calls into this delegate; the delegate keeps no state of its own beyond the
 * database object it reports to, so every hook works only on the SupportSQLiteDatabase it is
 * passed and on that object.
 */
class MainDatabaseOpenCallback extends RoomOpenHelper.Delegate {
  /**
   * The owning database; onOpen stores the live connection on it, and every hook reads its
   * callback list from it, so it must be set before any hook runs.
   */
  final MainDatabase_Impl database;

  /**
   * The version is passed straight to Room's Delegate base, which weighs it against the version
   * stored in the file when deciding whether migration is needed.
   */
  MainDatabaseOpenCallback(MainDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  /**
   * Runs only for a brand-new file, before onCreate notifies callbacks; the IF NOT EXISTS guards
   * mean a rerun over tables that are already there leaves them and their rows untouched.
   */
  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    // Each day row is keyed by its date text, so there is at most one DayInfo per date string; the
    // same text appears as the date column of the three JoinDay tables below.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `DayInfo` (`date` TEXT NOT NULL, `updated` INTEGER NOT NULL, `dayType` TEXT, `about` TEXT, `image` TEXT, PRIMARY KEY(`date`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `Fasting` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `about` TEXT NOT NULL, `activity` TEXT, `food` TEXT NOT NULL, `drinks` TEXT NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `Holiday` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `about` TEXT NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Here the id column is not declared NOT NULL, so an insert with a null id lets SQLite assign
    // the next value; AUTOINCREMENT also keeps ids of deleted rows from being handed out again.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `Image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `url` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL)");
    // Two Image rows may not share the same url, width and height triple: an insert of, say, a url
    // at 100x200 fails if that exact triple exists, while the same url at 200x200 is accepted.
    // onValidateSchema expects this index under exactly this name.
    _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Image_url_width_height` ON `Image` (`url`, `width`, `height`)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `Prayer` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `Saint` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `about` TEXT NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `PrayersCategory` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `weight` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Book is the widest table, with 17 columns; only path, downloadId and read_position may be
    // null, and the schema check below must list the same 17 with the same nullability.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `Book` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `forPurchase` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `author` TEXT NOT NULL, `url` TEXT NOT NULL, `hash` TEXT NOT NULL, `size` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `language` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `path` TEXT, `updated` INTEGER NOT NULL, `downloadId` INTEGER, `read_position` TEXT, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `BookCategory` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `weight` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Each Join table links two keys and carries its own autoincrement joinId, so nothing stops
    // the same pair, for example one date with one fastingId, from being stored twice.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `JoinDayWithFasting` (`joinId` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT NOT NULL, `fastingId` INTEGER NOT NULL)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `JoinDayWithHoliday` (`joinId` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT NOT NULL, `holidayId` INTEGER NOT NULL)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `JoinDayWithSaint` (`joinId` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT NOT NULL, `saintId` INTEGER NOT NULL)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `JoinSaintWithImage` (`joinId` INTEGER PRIMARY KEY AUTOINCREMENT, `saintId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `JoinBookWithImage` (`joinId` INTEGER PRIMARY KEY AUTOINCREMENT, `bookId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL)");
    // Unlike the other link tables this one also stores a weight per link, so a prayer can rank
    // differently in each category it belongs to.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `JoinPrayerWithCategory` (`joinId` INTEGER PRIMARY KEY AUTOINCREMENT, `prayerCategoryId` INTEGER NOT NULL, `prayerId` INTEGER NOT NULL, `weight` INTEGER NOT NULL)");
    // This table sits outside the entity list, so dropAllTables leaves it in place and the
    // identity row survives a wipe of the entity tables.
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The row id is fixed and is the primary key, so INSERT OR REPLACE overwrites one row rather
    // than adding a new row each time; the hash text stored here is what Room reads back to check
    // that the file matches this schema.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '713075f4347421d7e2a9ca6a3fb2d9d1')");
  }

  /**
   * Run by Room when it rebuilds the file instead of migrating it; the drops come first so that
   * callbacks only hear of a destructive migration once the tables are already gone.
   */
  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    // DROP IF EXISTS makes each step harmless when a table was never created, so a half-built file
    // can still be wiped; dropping Image also removes its unique index with it.
    _db.execSQL("DROP TABLE IF EXISTS `DayInfo`");
    _db.execSQL("DROP TABLE IF EXISTS `Fasting`");
    _db.execSQL("DROP TABLE IF EXISTS `Holiday`");
    _db.execSQL("DROP TABLE IF EXISTS `Image`");
    _db.execSQL("DROP TABLE IF EXISTS `Prayer`");
    _db.execSQL("DROP TABLE IF EXISTS `Saint`");
    _db.execSQL("DROP TABLE IF EXISTS `PrayersCategory`");
    _db.execSQL("DROP TABLE IF EXISTS `Book`");
    _db.execSQL("DROP TABLE IF EXISTS `BookCategory`");
    _db.execSQL("DROP TABLE IF EXISTS `JoinDayWithFasting`");
    _db.execSQL("DROP TABLE IF EXISTS `JoinDayWithHoliday`");
    _db.execSQL("DROP TABLE IF EXISTS `JoinDayWithSaint`");
    _db.execSQL("DROP TABLE IF EXISTS `JoinSaintWithImage`");
    _db.execSQL("DROP TABLE IF EXISTS `JoinBookWithImage`");
    _db.execSQL("DROP TABLE IF EXISTS `JoinPrayerWithCategory`");
    // The callback list may be null when none were registered, so each hook checks before looping;
    // the size is read once before the loop starts.
    if (database.getCallbacks() != null) {
      for (int _i = 0, _size = database.getCallbacks().size(); _i < _size; _i++) {
        // Callbacks are told in list order, and each gets the same connection that has just lost
        // its tables.
        database.getCallbacks().get(_i).onDestructiveMigration(_db);
      }
    }
  }

  /**
   * Called after createAllTables on a new file, so callbacks that run seed inserts here can rely
   * on every table existing.
   */
  @Override
  protected void onCreate(SupportSQLiteDatabase _db) {
    if (database.getCallbacks() != null) {
      for (int _i = 0, _size = database.getCallbacks().size(); _i < _size; _i++) {
        database.getCallbacks().get(_i).onCreate(_db);
      }
    }
  }

  /**
   * Runs on every open, new or existing file alike, once the open helper has accepted the file.
   */
  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    // The connection is stored before anything else so that the database object, and any callback
    // using it, works through this handle.
    database.setDatabase(_db);
    // Lets the database object finish its own setup on this connection before user callbacks run,
    // so a callback that queries or writes sees a fully set-up database.
    database.internalInitialize(_db);
    if (database.getCallbacks() != null) {
      for (int _i = 0, _size = database.getCallbacks().size(); _i < _size; _i++) {
        database.getCallbacks().get(_i).onOpen(_db);
      }
    }
  }

  /**
   * No work is needed before migrations run; the method is kept only because the Delegate base
   * requires it.
   */
  @Override
  public void onPreMigrate(SupportSQLiteDatabase _db) {
  }

  /**
   * Runs after migrations; it removes any triggers Room keeps for syncing full-text-search tables
   * from the migrated file. No full-text table is declared in this schema.
   */
  @Override
  public void onPostMigrate(SupportSQLiteDatabase _db) {
    DBUtil.dropFtsSyncTriggers(_db);
  }

  /**
   * Builds, for each table in turn, a TableInfo of the shape it should have, reads the real one
   * from the file with TableInfo.read, and compares the two. The first mismatch returns at once
   * with a failed result, so later tables are not read; a result of true comes only when all
   * fifteen match.
   */
  @Override
  protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    // The map is sized to the table's column count (5 here), matching the columns declared in
    // createAllTables.
    final HashMap<String, TableInfo.Column> _columnsDayInfo = new HashMap<String, TableInfo.Column>(5);
    // The Column arguments are name, declared type, not-null flag, position in the primary key (1
    // for the first key column, 0 when the column is not part of the key), default value (none
    // here) and where the definition came from. For date that reads TEXT, NOT NULL, first and only
    // key column, matching PRIMARY KEY(`date`).
    _columnsDayInfo.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDayInfo.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDayInfo.put("dayType", new TableInfo.Column("dayType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDayInfo.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDayInfo.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // This table declares no foreign keys or indices, so both sets start empty with capacity 0,
    // and the comparison then expects none to be found on disk.
    final HashSet<TableInfo.ForeignKey> _foreignKeysDayInfo = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesDayInfo = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDayInfo = new TableInfo("DayInfo", _columnsDayInfo, _foreignKeysDayInfo, _indicesDayInfo);
    // Reads the table as it exists on disk; a missing table comes back with no columns, so the
    // check below also fails for a table that was never created.
    final TableInfo _existingDayInfo = TableInfo.read(_db, "DayInfo");
    // Equality covers the table name, every column's type, nullability and key position, the
    // foreign keys and the indices, so changing any one of them in createAllTables without
    // matching it here fails this check.
    if (!_infoDayInfo.equals(_existingDayInfo)) {
      // The failure text names the table and the entity class it was checked against, then prints
      // the expected and found shapes one after the other, so the mismatched field can be spotted
      // by comparing the two blocks.
      return new RoomOpenHelper.ValidationResult(false, "DayInfo(org.dalverix.android.storage.database.entities.DayInfoDb).\n"
              + " Expected:\n" + _infoDayInfo + "\n"
              + " Found:\n" + _existingDayInfo);
    }
    final HashMap<String, TableInfo.Column> _columnsFasting = new HashMap<String, TableInfo.Column>(7);
    _columnsFasting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFasting.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFasting.put("about", new TableInfo.Column("about", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFasting.put("activity", new TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFasting.put("food", new TableInfo.Column("food", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFasting.put("drinks", new TableInfo.Column("drinks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFasting.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysFasting = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesFasting = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFasting = new TableInfo("Fasting", _columnsFasting, _foreignKeysFasting, _indicesFasting);
    final TableInfo _existingFasting = TableInfo.read(_db, "Fasting");
    if (!_infoFasting.equals(_existingFasting)) {
      return new RoomOpenHelper.ValidationResult(false, "Fasting(org.dalverix.android.storage.database.entities.FastingDb).\n"
              + " Expected:\n" + _infoFasting + "\n"
              + " Found:\n" + _existingFasting);
    }
    final HashMap<String, TableInfo.Column> _columnsHoliday = new HashMap<String, TableInfo.Column>(4);
    _columnsHoliday.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHoliday.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHoliday.put("about", new TableInfo.Column("about", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHoliday.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysHoliday = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesHoliday = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoHoliday = new TableInfo("Holiday", _columnsHoliday, _foreignKeysHoliday, _indicesHoliday);
    final TableInfo _existingHoliday = TableInfo.read(_db, "Holiday");
    if (!_infoHoliday.equals(_existingHoliday)) {
      return new RoomOpenHelper.ValidationResult(false, "Holiday(org.dalverix.android.storage.database.entities.HolidayDb).\n"
              + " Expected:\n" + _infoHoliday + "\n"
              + " Found:\n" + _existingHoliday);
    }
    final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(4);
    // Not-null is false because the CREATE statement leaves the column nullable, even though it is
    // the primary key; marking it true here would make every existing file fail validation.
    _columnsImage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsImage.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsImage.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsImage.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(0);
    // Image is the only table expected to have an index, so this set alone is non-empty.
    final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(1);
    // The index must match by name, uniqueness and column order (url, width, height), exactly as
    // created in createAllTables.
    _indicesImage.add(new TableInfo.Index("index_Image_url_width_height", true, Arrays.asList("url", "width", "height")));
    final TableInfo _infoImage = new TableInfo("Image", _columnsImage, _foreignKeysImage, _indicesImage);
    final TableInfo _existingImage = TableInfo.read(_db, "Image");
    if (!_infoImage.equals(_existingImage)) {
      return new RoomOpenHelper.ValidationResult(false, "Image(org.dalverix.android.storage.database.entities.ImageDb).\n"
              + " Expected:\n" + _infoImage + "\n"
              + " Found:\n" + _existingImage);
    }
    final HashMap<String, TableInfo.Column> _columnsPrayer = new HashMap<String, TableInfo.Column>(4);
    _columnsPrayer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPrayer.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPrayer.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPrayer.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysPrayer = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesPrayer = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPrayer = new TableInfo("Prayer", _columnsPrayer, _foreignKeysPrayer, _indicesPrayer);
    final TableInfo _existingPrayer = TableInfo.read(_db, "Prayer");
    if (!_infoPrayer.equals(_existingPrayer)) {
      return new RoomOpenHelper.ValidationResult(false, "Prayer(org.dalverix.android.storage.database.entities.PrayerDb).\n"
              + " Expected:\n" + _infoPrayer + "\n"
              + " Found:\n" + _existingPrayer);
    }
    final HashMap<String, TableInfo.Column> _columnsSaint = new HashMap<String, TableInfo.Column>(4);
    _columnsSaint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSaint.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSaint.put("about", new TableInfo.Column("about", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSaint.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSaint = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSaint = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSaint = new TableInfo("Saint", _columnsSaint, _foreignKeysSaint, _indicesSaint);
    final TableInfo _existingSaint = TableInfo.read(_db, "Saint");
    if (!_infoSaint.equals(_existingSaint)) {
      return new RoomOpenHelper.ValidationResult(false, "Saint(org.dalverix.android.storage.database.entities.SaintDb).\n"
              + " Expected:\n" + _infoSaint + "\n"
              + " Found:\n" + _existingSaint);
    }
    final HashMap<String, TableInfo.Column> _columnsPrayersCategory = new HashMap<String, TableInfo.Column>(4);
    _columnsPrayersCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPrayersCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPrayersCategory.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPrayersCategory.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysPrayersCategory = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesPrayersCategory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPrayersCategory = new TableInfo("PrayersCategory", _columnsPrayersCategory, _foreignKeysPrayersCategory, _indicesPrayersCategory);
    final TableInfo _existingPrayersCategory = TableInfo.read(_db, "PrayersCategory");
    if (!_infoPrayersCategory.equals(_existingPrayersCategory)) {
      return new RoomOpenHelper.ValidationResult(false, "PrayersCategory(org.dalverix.android.storage.database.entities.PrayersCategoryDb).\n"
              + " Expected:\n" + _infoPrayersCategory + "\n"
              + " Found:\n" + _existingPrayersCategory);
    }
    // Capacity 17 matches the 17 Book columns in createAllTables; the checks that follow repeat
    // that order.
    final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(17);
    _columnsBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("forPurchase", new TableInfo.Column("forPurchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("language", new TableInfo.Column("language", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBook.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The read_position column keeps its underscore name; the stored name here must match the
    // CREATE statement character for character, or the table fails the check.
    _columnsBook.put("read_position", new TableInfo.Column("read_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBook = new TableInfo("Book", _columnsBook, _foreignKeysBook, _indicesBook);
    final TableInfo _existingBook = TableInfo.read(_db, "Book");
    if (!_infoBook.equals(_existingBook)) {
      return new RoomOpenHelper.ValidationResult(false, "Book(org.dalverix.android.storage.database.entities.BookDb).\n"
              + " Expected:\n" + _infoBook + "\n"
              + " Found:\n" + _existingBook);
    }
    final HashMap<String, TableInfo.Column> _columnsBookCategory = new HashMap<String, TableInfo.Column>(4);
    _columnsBookCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookCategory.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookCategory.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysBookCategory = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesBookCategory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBookCategory = new TableInfo("BookCategory", _columnsBookCategory, _foreignKeysBookCategory, _indicesBookCategory);
    final TableInfo _existingBookCategory = TableInfo.read(_db, "BookCategory");
    if (!_infoBookCategory.equals(_existingBookCategory)) {
      return new RoomOpenHelper.ValidationResult(false, "BookCategory(org.dalverix.android.storage.database.entities.BookCategoryDb).\n"
              + " Expected:\n" + _infoBookCategory + "\n"
              + " Found:\n" + _existingBookCategory);
    }
    final HashMap<String, TableInfo.Column> _columnsJoinDayWithFasting = new HashMap<String, TableInfo.Column>(3);
    // Join ids are nullable key columns for the same reason as the Image id: they are
    // autoincrement keys without NOT NULL.
    _columnsJoinDayWithFasting.put("joinId", new TableInfo.Column("joinId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJoinDayWithFasting.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJoinDayWithFasting.put("fastingId", new TableInfo.Column("fastingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysJoinDayWithFasting = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesJoinDayWithFasting = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoJoinDayWithFasting = new TableInfo("JoinDayWithFasting", _columnsJoinDayWithFasting, _foreignKeysJoinDayWithFasting, _indicesJoinDayWithFasting);
    final TableInfo _existingJoinDayWithFasting = TableInfo.read(_db, "JoinDayWithFasting");
    if (!_infoJoinDayWithFasting.equals(_existingJoinDayWithFasting)) {
      return new RoomOpenHelper.ValidationResult(false, "JoinDayWithFasting(org.dalverix.android.storage.database.entities.JoinDayWithFasting).\n"
              + " Expected:\n" + _infoJoinDayWithFasting + "\n"
              + " Found:\n" + _existingJoinDayWithFasting);
    }
    final HashMap<String, TableInfo.Column> _columnsJoinDayWithHoliday = new HashMap<String, TableInfo.Column>(3);
    _columnsJoinDayWithHoliday.put("joinId", new TableInfo.Column("joinId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJoinDayWithHoliday.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJoinDayWithHoliday.put("holidayId", new TableInfo.Column("holidayId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysJoinDayWithHoliday = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesJoinDayWithHoliday = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoJoinDayWithHoliday = new TableInfo("JoinDayWithHoliday", _columnsJoinDayWithHoliday, _foreignKeysJoinDayWithHoliday, _indicesJoinDayWithHoliday);
    final TableInfo _existingJoinDayWithHoliday = TableInfo.read(_db, "JoinDayWithHoliday");
    if (!_infoJoinDayWithHoliday.equals(_existingJoinDayWithHoliday)) {
      return new RoomOpenHelper.ValidationResult(false, "JoinDayWithHoliday(org.dalverix.android.storage.database.entities.JoinDayWithHoliday).\n"
              + " Expected:\n" + _infoJoinDayWithHoliday + "\n"
              + " Found:\n" + _existingJoinDayWithHoliday);
    }
    final HashMap<String, TableInfo.Column> _columnsJoinDayWithSaint = new HashMap<String, TableInfo.Column>(3);
    _columnsJoinDayWithSaint.put("joinId", new TableInfo.Column("joinId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJoinDayWithSaint.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJoinDayWithSaint.put("saintId", new TableInfo.Column("saintId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysJoinDayWithSaint = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesJoinDayWithSaint = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoJoinDayWithSaint = new TableInfo("JoinDayWithSaint", _columnsJoinDayWithSaint, _foreignKeysJoinDayWithSaint, _indicesJoinDayWithSaint);
    final TableInfo _existingJoinDayWithSaint = TableInfo.read(_db, "JoinDayWithSaint");
    if (!_infoJoinDayWithSaint.equals(_existingJoinDayWithSaint)) {
      return new RoomOpenHelper.ValidationResult(false, "JoinDayWithSaint(org.dalverix.android.storage.database.entities.JoinDayWithSaint).\n"
              + " Expected:\n" + _infoJoinDayWithSaint + "\n"
              + " Found:\n" + _existingJoinDayWithSaint);
    }
    final HashMap<String, TableInfo.Column> _columnsJoinSaintWithImage = new HashMap<String, TableInfo.Column>(3);
    _columnsJoinSaintWithImage.put("joinId", new TableInfo.Column("joinId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJoinSaintWithImage.put("saintId", new TableInfo.Column("saintId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJoinSaintWithImage.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysJoinSaintWithImage = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesJoinSaintWithImage = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoJoinSaintWithImage = new TableInfo("JoinSaintWithImage", _columnsJoinSaintWithImage, _foreignKeysJoinSaintWithImage, _indicesJoinSaintWithImage);
    final TableInfo _existingJoinSaintWithImage = TableInfo.read(_db, "JoinSaintWithImage");
    if (!_infoJoinSaintWithImage.equals(_existingJoinSaintWithImage)) {
      return new RoomOpenHelper.ValidationResult(false, "JoinSaintWithImage(org.dalverix.android.storage.database.entities.JoinSaintWithImage).\n"
              + " Expected:\n" + _infoJoinSaintWithImage + "\n"
              + " Found:\n" + _existingJoinSaintWithImage);
    }
    final HashMap<String, TableInfo.Column> _columnsJoinBookWithImage = new HashMap<String, TableInfo.Column>(3);
    _columnsJoinBookWithImage.put("joinId", new TableInfo.Column("joinId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJoinBookWithImage.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJoinBookWithImage.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysJoinBookWithImage = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesJoinBookWithImage = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoJoinBookWithImage = new TableInfo("JoinBookWithImage", _columnsJoinBookWithImage, _foreignKeysJoinBookWithImage, _indicesJoinBookWithImage);
    final TableInfo _existingJoinBookWithImage = TableInfo.read(_db, "JoinBookWithImage");
    if (!_infoJoinBookWithImage.equals(_existingJoinBookWithImage)) {
      return new RoomOpenHelper.ValidationResult(false, "JoinBookWithImage(org.dalverix.android.storage.database.entities.JoinBookWithImage).\n"
              + " Expected:\n" + _infoJoinBookWithImage + "\n"
              + " Found:\n" + _existingJoinBookWithImage);
    }
    // This is the only link table with four columns, because of its per-link weight.
    final HashMap<String, TableInfo.Column> _columnsJoinPrayerWithCategory = new HashMap<String, TableInfo.Column>(4);
    _columnsJoinPrayerWithCategory.put("joinId", new TableInfo.Column("joinId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJoinPrayerWithCategory.put("prayerCategoryId", new TableInfo.Column("prayerCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJoinPrayerWithCategory.put("prayerId", new TableInfo.Column("prayerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJoinPrayerWithCategory.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysJoinPrayerWithCategory = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesJoinPrayerWithCategory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoJoinPrayerWithCategory = new TableInfo("JoinPrayerWithCategory", _columnsJoinPrayerWithCategory, _foreignKeysJoinPrayerWithCategory, _indicesJoinPrayerWithCategory);
    final TableInfo _existingJoinPrayerWithCategory = TableInfo.read(_db, "JoinPrayerWithCategory");
    if (!_infoJoinPrayerWithCategory.equals(_existingJoinPrayerWithCategory)) {
      return new RoomOpenHelper.ValidationResult(false, "JoinPrayerWithCategory(org.dalverix.android.storage.database.entities.JoinPrayerWithCategory).\n"
              + " Expected:\n" + _infoJoinPrayerWithCategory + "\n"
              + " Found:\n" + _existingJoinPrayerWithCategory);
    }
    // Reached only when every one of the fifteen tables matched; a passed result carries no
    // message, hence the null.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
