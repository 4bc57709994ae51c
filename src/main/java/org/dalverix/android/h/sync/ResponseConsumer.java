/*
 * Maps the categories of a BookCategoriesResponse to database entities and inserts them all with
 * one insertCategories call on the repository's category DAO.
 */
package org.dalverix.android.h.sync;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import org.dalverix.android.network.model.BookCategoryNet;
import org.dalverix.android.network.response.BookCategoriesResponse;
import org.dalverix.android.mapper.convert.BookCategoryMapperKt;
import org.dalverix.android.storage.database.dao.BookCategoryDao;
import org.dalverix.android.storage.database.entity.BookCategoryDb;

final class ResponseConsumer implements Consumer<BookCategoriesResponse> {
   final BookRepository repository;

   ResponseConsumer(BookRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void accept(BookCategoriesResponse response) {
      BookCategoryDao categoryDao = this.repository.bookCategoryDao;
      Iterable categories = response.getCategories();
      // collectionSizeOrDefault uses the real size when categories is a Collection and 10
      // otherwise, so a list response fills the ArrayList without regrowth.
      ArrayList<BookCategoryDb> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
      Iterator iterator = categories.iterator();

      while(iterator.hasNext()) {
         // Each element is cast to BookCategoryNet; an element of another type throws
         // ClassCastException before anything is inserted.
         mapped.add(BookCategoryMapperKt.toBookCategoryDb((BookCategoryNet)iterator.next()));
      }

      // An empty category list still reaches insertCategories, as an empty list.
      categoryDao.insertCategories(mapped);
   }
}
