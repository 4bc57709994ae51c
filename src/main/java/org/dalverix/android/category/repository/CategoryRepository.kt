package org.dalverix.android.category.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import org.dalverix.android.model.PrayersCategory
import org.dalverix.android.network.NetworkService
import org.dalverix.android.storage.database.dao.RecordDao

/**
 * Categories Repository.
 * It used for platform prayers and categories sync with server.
 * Other operations contain categories and prayers reading, loading from cache first.
 */
class CategoryRepository(
    private val api: NetworkService,
    @JvmField internal val dao: RecordDao,
    private val netScheduler: Scheduler,
    private val dbScheduler: Scheduler
) {

    /**
     * MissingPrayerIdsCallable runs on the DB scheduler. An empty list of missing prayer ids maps to
     * true.
     */
    fun hasAllPrayers(): Single<Boolean> =
        Single.fromCallable(MissingPrayerIdsCallable(this))
            .subscribeOn(dbScheduler)
            .map(EmptyListPredicate)

    /**
     * Saving happens on the DB scheduler, and completion comes only after the insert. The list
     * itself is discarded.
     */
    fun refreshPrayers(): Completable =
        api.fetchPrayers()
            .subscribeOn(netScheduler)
            .map(NetworkPrayersToDb)
            .observeOn(dbScheduler)
            .doOnSuccess(PrayersSaver(this))
            .ignoreElement()

    /**
     * Get categories from network.
     * DB will be stored with new values here.
     */
    fun fetchCategories(): Maybe<List<PrayersCategory>> =
        api.fetchPrayerCategories()
            .subscribeOn(netScheduler)
            .observeOn(dbScheduler)
            .doOnSuccess(NetworkCategoriesSaver(this))
            .map(NetworkCategoriesToDomain)
            .mapOnDbScheduler()

    /**
     * Get categories from cache, or from network if cache is empty.
     */
    fun getCategories(): Maybe<List<PrayersCategory>> =
        Maybe.fromCallable(CategoriesCallable(this))
            .subscribeOn(dbScheduler)
            .flatMap(NonEmptyCategoriesFilter)
            .map(DbCategoriesToDomain)
            .mapOnDbScheduler()
            .concatWith(fetchCategories())
            .firstElement()

    /**
     * A null from CategoryCallable completes the Maybe empty. The category is wrapped so the
     * list-based prayer mapper can run, then unwrapped.
     */
    fun getCategory(id: Long): Maybe<PrayersCategory> =
        Maybe.fromCallable(CategoryCallable(this, id))
            .subscribeOn(dbScheduler)
            .map(DbCategoryToDomain)
            .map(ToSingletonList)
            .mapOnDbScheduler()
            .map(FirstCategory)

    /**
     * Switches to the DB scheduler because the mapper calls the DAO synchronously.
     */
    private fun Maybe<List<PrayersCategory>>.mapOnDbScheduler(): Maybe<List<PrayersCategory>> =
        observeOn(dbScheduler).map(CategoryWithPrayersMapper(this@CategoryRepository))

}
