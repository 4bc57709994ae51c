/*
 * Opens and caches one Room database per locale and hands out its DAOs. openDatabase reuses the
 * cached instance when its stored locale matches the requested one. Otherwise it closes the old
 * instance and builds a new one on a locale-named file, with the given query executor and the
 * migration chain. The provide methods only fetch DAOs from the database passed in, so callers
 * open first and pass that result.
 */
package org.dalverix.android.injection

import android.content.Context
import androidx.room.Room
import java.util.Locale
import java.util.concurrent.Executor
import org.dalverix.android.storage.database.MainDatabase
import org.dalverix.android.storage.database.dao.BookCategoryDao
import org.dalverix.android.storage.database.dao.BookDao
import org.dalverix.android.storage.database.dao.DayDao
import org.dalverix.android.storage.database.dao.FastingDaoBase
import org.dalverix.android.storage.database.dao.HolidayDaoBase
import org.dalverix.android.storage.database.dao.RecordDao
import org.dalverix.android.storage.database.dao.SaintDao

class DatabaseProvider {

    private var database: MainDatabase? = null

    fun openDatabase(context: Context, locale: String, dbExecutor: Executor): MainDatabase {
        if (database != null) {
            val currentLocale = database!!.locale
            if (currentLocale == locale) {
                return database as MainDatabase
            } else {
                // The old instance is closed before its reference is dropped, so any caller still
                // holding it now holds a closed database.
                database!!.close()
                database = null
            }
        }

        // For example, locale "ru" gives the file "main_ru.db"; Locale.US keeps the formatting
        // independent of the device's default locale.
        val builder = Room.databaseBuilder(context, MainDatabase::class.java, String.format(Locale.US, "main_%s.db", locale))
        builder.setQueryExecutor(dbExecutor)
        // The migrations upgrade an existing file step by step from schema version 1 to 6, one
        // version per migration.
        builder.addMigrations(MainDatabase.Migration1To2(), MainDatabase.Migration2To3(), MainDatabase.Migration3To4(), MainDatabase.Migration4To5(), MainDatabase.Migration5To6())
        database = builder.build()

        // The locale is stored on the built instance so that the next openDatabase call can
        // compare against it.
        database!!.locale = locale

        return database as MainDatabase
    }

    fun provideBookDao(database: MainDatabase): BookDao = database.getBookDao()

    fun provideDayDao(database: MainDatabase): DayDao = database.getDayDao()

    fun provideFastingDao(database: MainDatabase): FastingDaoBase = database.getFastingDao()

    fun provideHolidayDao(database: MainDatabase): HolidayDaoBase = database.getHolidayDao()

    fun provideRecordDao(database: MainDatabase): RecordDao = database.getPrayerDao()

    fun provideSaintDao(database: MainDatabase): SaintDao = database.getSaintDao()

    fun provideBookCategoryDao(database: MainDatabase): BookCategoryDao = database.getBookCategoryDao()

}
