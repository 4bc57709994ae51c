/*
 * Stores books, each with one image held in images and joined through book_images. Reads fetch the
 * book row and its image separately: findBook does both itself, while loadBook and loadBooks pass
 * each Flowable emission to a consumer built with this DAO. Writes go through runInTransaction,
 * which wraps the lambda in FunctionRunnable and runs it on the database given to the constructor,
 * so link, image and row changes commit or roll back together.
 */
package org.dalverix.android.storage.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import io.reactivex.Flowable
import org.dalverix.android.storage.database.entity.BookDb
import org.dalverix.android.storage.database.entity.ImageDb
import org.dalverix.android.storage.database.entity.JoinBookWithImage

@Dao
abstract class BookDao(db: RoomDatabase) {

    /**
     * When no row matches, the safe-call assignment skips the image query and null is returned.
     */
    fun findBook(id: Long): BookDb? {
        val book = queryBook(id)
        book?.image = queryImage(id)
        return book
    }

    private val implementationProvider = db

    fun runInTransaction(block: () -> Unit) {
        implementationProvider.runInTransaction(FunctionRunnable(block))
    }

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract fun insertImage(image: ImageDb): Long

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract fun insertBookImageLink(link: JoinBookWithImage)

    @Query("SELECT * FROM books WHERE id = :id")
    abstract fun queryBook(id: Long): BookDb?

    @Query("DELETE FROM books WHERE id = :id")
    protected abstract fun deleteBookRow(id: Long)

    /**
     * IGNORE means a conflicting insert leaves the existing row untouched instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertBookRow(book: BookDb): Long

    @Query("DELETE FROM book_images WHERE book_id = :id")
    abstract fun deleteBookImages(id: Long)

    @Query("SELECT * FROM books WHERE id = :id")
    protected abstract fun queryBookObservable(id: Long): Flowable<BookDb>

    @Query("SELECT * FROM images join book_images on book_images.image_id = images.id where book_id = :id")
    protected abstract fun queryImage(id: Long): ImageDb

    /**
     * book.image must be non-null, or the !! throws inside the transaction and nothing is kept.
     * The image is inserted before the link because its generated id becomes the link's image id.
     */
    fun insertBook(book: BookDb) = runInTransaction{
        val id = insertBookRow(book)
        deleteBookImages(id)
        insertBookImageLink(JoinBookWithImage(null, id, insertImage(book.image!!)))
    }

    fun loadBook(id: Long): Flowable<BookDb> = queryBookObservable(id).doOnNext(BookSaveConsumer(this, id))

    fun deleteBook(id: Long) = runInTransaction {
        deleteBookImages(id)
        deleteBookRow(id)
    }

    @Query("SELECT count(*) from books")
    abstract fun countBooks(): Int

    @Query("SELECT id from books")
    abstract fun queryBookIds(): List<Long>

    @Query("SELECT * FROM books")
    protected abstract fun queryAllBooks(): Flowable<List<BookDb>>

    fun loadBooks(): Flowable<List<BookDb>> = queryAllBooks().doOnNext(BookListConsumer(this))
}
