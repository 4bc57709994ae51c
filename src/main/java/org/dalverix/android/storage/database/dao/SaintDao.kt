/*
 * Stores saints with lists of images joined through saints_images, and finds the saints linked to
 * a date through days_saints. Reads fill in the images with a second query: findSaint does this
 * itself, and loadSaintsForDate lets SaintImageLoader do it for each emitted list. saveSaint runs
 * SaintInsertTask in one transaction on the database given to the constructor.
 */
package org.dalverix.android.storage.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Update
import io.reactivex.Flowable
import org.dalverix.android.storage.database.entity.ImageDb
import org.dalverix.android.storage.database.entity.JoinSaintWithImage
import org.dalverix.android.storage.database.entity.SaintDb as Saint

@Dao
abstract class SaintDao(db: RoomDatabase) {

    /**
     * also sets the image list on the fetched saint and still returns that saint.
     */
    fun findSaint(id: Long): Saint = getSaintById(id).also{s -> s.images = getSaintImages(id) }

    fun loadSaintsForDate(date: String): Flowable<List<Saint>> = querySaintsForDate(date).doOnNext(SaintImageLoader(this))

    fun hasSaint(id: Long): Boolean = countSaintsById(id) != 0L

    fun saveSaint(saint: Saint){
        implementationProvider.runInTransaction(SaintInsertTask(this, saint))
    }

    private val implementationProvider: RoomDatabase = db

    @Query("select count(*) from saints where id = :id")
    protected abstract fun countSaintsById(id: Long): Long

    /**
     * Joins through days_saints to days, so only saints linked to the given date are returned. The
     * Flowable emits again whenever these tables change.
     */
    @Query("SELECT * FROM saints JOIN days_saints on days_saints.saint_id=saints.id join days on days_saints.date_date=days.date where days.date = :date")
    protected abstract fun querySaintsForDate(date: String): Flowable<List<Saint>>

    @Query("SELECT * FROM saints where id = :id")
    protected abstract fun getSaintById(id: Long): Saint

    @Query("DELETE FROM saints where id = :id")
    protected abstract fun deleteSaintImageLinks(id: Long)

    @Query("SELECT images.* FROM images JOIN saints_images on saints_images.image_id=images.id join saints on saints_images.saint_id=saints.id where saints.id = :id")
    protected abstract fun getSaintImages(id: Long): List<ImageDb>

    @Query("select saint_id from days_saints where date_date = :date")
    abstract fun getMissingSaintIds(date: String): List<Long>

    @Update(onConflict = OnConflictStrategy.ABORT)
    protected abstract fun updateSaint(saint: Saint)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract fun insertSaintImage(image: ImageDb): Long

    /**
     * REPLACE overwrites an existing link instead of failing, unlike the ABORT used for images and
     * updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertSaintLink(link: JoinSaintWithImage)
}
