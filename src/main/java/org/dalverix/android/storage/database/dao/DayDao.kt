/*
 * Reads and writes calendar days keyed by date strings, along with their saint, holiday and
 * fasting join rows. Month queries turn a year and month into a LIKE pattern. saveDays hands the
 * days and their dates to DayWriteTask, which runs in one transaction on the database given to the
 * constructor, so a failed write leaves the earlier data in place.
 */
package org.dalverix.android.storage.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import io.reactivex.Flowable
import java.util.Locale
import org.dalverix.android.storage.database.entity.DayInfoDb
import org.dalverix.android.storage.database.entity.JoinDayWithFasting
import org.dalverix.android.storage.database.entity.JoinDayWithHoliday
import org.dalverix.android.storage.database.entity.JoinDayWithSaint

/**
 * Saves days and their holiday linkage.
 */
@Dao
abstract class DayDao(db: RoomDatabase) {
    /**
     * For year 987 and month 7 the pattern is "987-07-%": %02d pads the month, %% emits the LIKE
     * wildcard, and Locale.US keeps the digits ASCII. Only stored dates that start with this
     * year-month prefix are counted.
     */
    fun countDays(year: Int, month: Int): Int = countDaysMatching(String.format(Locale.US, "%d-%02d-%%", year, month))

    fun queryDaysInMonth(year: Int, month: Int) : Flowable<List<DayInfoDb>> =
        queryDaysMatching(String.format(Locale.US, "%d-%02d-%%", year, month))

    /**
     * ABORT fails on a day that already exists, while the join inserts below silently skip
     * duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract fun insertDays(day: List<DayInfoDb>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertDaySaints(saints: List<JoinDayWithSaint>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertDayHolidays(holidays: List<JoinDayWithHoliday>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertDayFastings(fastings: List<JoinDayWithFasting>)

    @Query("SELECT count(*) FROM days WHERE date LIKE :like")
    protected abstract fun countDaysMatching(like: String): Int

    @Query("DELETE FROM days WHERE date IN (:dates)")
    protected abstract fun deleteDayFastings(dates: List<String>)

    @Query("DELETE FROM days_books WHERE date_date IN (:dates)")
    protected abstract fun deleteDayHolidays(dates: List<String>)

    @Query("DELETE FROM days_saints WHERE date_date IN (:dates)")
    protected abstract fun deleteDaySaints(dates: List<String>)

    @Query("SELECT count(*) FROM days WHERE date = :date")
    protected abstract fun countDayByDate(date: String): Int

    @Query("SELECT * FROM days WHERE date = :date")
    abstract fun queryDay(date: String): Flowable<DayInfoDb>

    @Query("SELECT * FROM days WHERE date LIKE :like")
    protected abstract fun queryDaysMatching(like: String): Flowable<List<DayInfoDb>>

    fun hasDay(date: String): Boolean = countDayByDate(date) > 0

    //Clean previous day data and write new one
    fun saveDays(days: List<DayInfoDb>) {
        // Each day's date is passed alongside the days, so the key list matches the days in order.
        implementationProvider.runInTransaction(DayWriteTask(this, days.map{ day -> day.date }, days))
    }

    private val implementationProvider = db

    companion object
}
