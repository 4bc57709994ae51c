package org.dalverix.android.storage.database.dao;

import io.reactivex.Flowable;

import java.util.List;

import org.dalverix.android.storage.database.entity.BookCategoryDb;
import org.jetbrains.annotations.NotNull;

/**
 * This interface provides access to the BookCategory table in the database.
 *
 * @see BookCategoryDb
 */
public interface BookCategoryDao {

    /**
     * Insert book categories into the database.
     *
     * @param categories The list of book categories to insert.
     * @see BookCategoryDb
     */
    void insertCategories(@NotNull List<BookCategoryDb> categories);

    /**
     * Clear all book categories from the database.
     */
    void clear();

    /**
     * Observe the book categories in the database.
     *
     * @return A Flowable that emits the list of book categories.
     * @see BookCategoryDb
     */
    @NotNull
    Flowable<List<BookCategoryDb>> observeCategories();

}
