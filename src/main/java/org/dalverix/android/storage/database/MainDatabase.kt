/*
 * Defines the app's Room database: abstract DAO getters that Room implements, plus the schema
 * migrations from version 1 to 6. Each migration extends VersionMigration, whose final migrate
 * runs the step's SQL and then logs the version pair, so subclasses only supply runMigration. The
 * steps form a chain, each starting at the version where the previous one ends. A database at
 * version 2 therefore passes through 2→3, 3→4, 4→5 and 5→6 in turn. The locale field is plain
 * state on the database instance and must be assigned before it is read.
 */
package org.dalverix.android.storage.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import org.dalverix.android.logging.Logger
import org.dalverix.android.storage.database.dao.BookCategoryDao
import org.dalverix.android.storage.database.dao.BookDao
import org.dalverix.android.storage.database.dao.DayDao
import org.dalverix.android.storage.database.dao.FastingDaoBase
import org.dalverix.android.storage.database.dao.HolidayDaoBase
import org.dalverix.android.storage.database.dao.RecordDao
import org.dalverix.android.storage.database.dao.SaintDao

abstract class MainDatabase : RoomDatabase() {

    companion object {}

    /**
     * Base for every migration here. startVersion and endVersion are passed on to Room's
     * Migration, which reads them to pick the step.
     */
    abstract class VersionMigration(
            startVersion: Int,
            endVersion: Int
    ) : Migration(startVersion, endVersion) {

        /**
         * Final, so no subclass can skip the log. The message is written only when runMigration
         * returns without throwing.
         */
        final override fun migrate(database: SupportSQLiteDatabase) {
            runMigration(database)
            Logger.Log.debug("MainDatabase", "Successfully migrated v$startVersion - v$endVersion")
        }

        /**
         * Holds the SQL for one step and runs on the database that Room passes to migrate.
         */
        protected abstract fun runMigration(database: SupportSQLiteDatabase)

    }

    class Migration1To2 : VersionMigration(1, 2) {

        /**
         * Adds two new tables. IF NOT EXISTS keeps each statement from failing when its table is
         * already there.
         */
        override fun runMigration(database: SupportSQLiteDatabase) {
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PrayersCategory` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`weight` INTEGER NOT NULL, " +
                            "`updated` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
            )
            // SQLite assigns joinId automatically, so inserted rows need no join ID of their own.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `JoinPrayerWithCategory` (" +
                            "`joinId` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`prayerCategoryId` INTEGER NOT NULL, " +
                            "`prayerId` INTEGER NOT NULL, " +
                            "`weight` INTEGER NOT NULL)"
            )
        }

    }

    class Migration2To3 : VersionMigration(2, 3) {

        /**
         * Drops JoinDayWithPrayer for good and rebuilds Fasting and Holiday from scratch, so any
         * rows those two tables held at version 2 are lost.
         */
        override fun runMigration(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `JoinDayWithPrayer`")
            database.execSQL("DROP TABLE IF EXISTS `Fasting`")
            database.execSQL("DROP TABLE IF EXISTS `Holiday`")

            // The drop above is needed because CREATE TABLE IF NOT EXISTS would otherwise keep the
            // old Fasting layout unchanged. In the new layout, activity is the only nullable
            // column.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Fasting` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`about` TEXT NOT NULL, " +
                            "`activity` TEXT, " +
                            "`food` TEXT NOT NULL, " +
                            "`drinks` TEXT NOT NULL, " +
                            "`updated` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
            )
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Holiday` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`about` TEXT NOT NULL, " +
                            "`updated` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
            )
        }

    }

    class Migration3To4 : VersionMigration(3, 4) {

        override fun runMigration(database: SupportSQLiteDatabase) {
            // Only path and downloadId may be null; every other Book column must be given on
            // insert.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Book` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`categoryId` INTEGER NOT NULL, " +
                            "`forPurchase` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`description` TEXT NOT NULL, " +
                            "`author` TEXT NOT NULL, " +
                            "`url` TEXT NOT NULL, " +
                            "`hash` TEXT NOT NULL, " +
                            "`size` INTEGER NOT NULL, " +
                            "`weight` INTEGER NOT NULL, " +
                            "`language` INTEGER NOT NULL, " +
                            "`downloadState` INTEGER NOT NULL, " +
                            "`downloaded` INTEGER NOT NULL, " +
                            "`path` TEXT, " +
                            "`updated` INTEGER NOT NULL, " +
                            "`downloadId` INTEGER, " +
                            "PRIMARY KEY(`id`))"
            )
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `JoinBookWithImage` (" +
                            "`joinId` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`bookId` INTEGER NOT NULL, " +
                            "`imageId` INTEGER NOT NULL)"
            )
        }

    }

    class Migration4To5 : VersionMigration(4, 5) {

        override fun runMigration(database: SupportSQLiteDatabase) {
            // Existing Book rows get NULL for read_position, since the new column is nullable with
            // that default.
            database.execSQL(
                    "ALTER TABLE `Book` " +
                            "ADD COLUMN `read_position` TEXT DEFAULT NULL"
            )
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `BookCategory` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`weight` INTEGER NOT NULL, " +
                            "`updated` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
            )
        }

    }

    class Migration5To6 : VersionMigration(5, 6) {

        override fun runMigration(database: SupportSQLiteDatabase) {
            // There is no WHERE clause, so every Book row's read_position is reset. For example, a
            // book saved with a position at version 5 has none after this step.
            database.execSQL(
                    "UPDATE `Book` " +
                            "SET `read_position`=NULL"
            )
        }

    }

    /**
     * Room generates each DAO implementation; these getters hold no state here.
     */
    abstract fun getSaintDao(): SaintDao

    abstract fun getPrayerDao(): RecordDao

    abstract fun getHolidayDao(): HolidayDaoBase

    abstract fun getFastingDao(): FastingDaoBase

    abstract fun getDayDao(): DayDao

    abstract fun getBookDao(): BookDao

    abstract fun getBookCategoryDao(): BookCategoryDao

    /**
     * Declared lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locale: String
}
