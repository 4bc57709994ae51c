/*
 * Dagger factory for PrayersCategoryDetailsViewModel, built from a category repository provider
 * and a UI scheduler provider. Both providers are resolved on every get call, so each call returns
 * a new view model.
 */
package org.dalverix.android.presentation.viewmodels.prayers;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

import org.dalverix.android.category.repository.CategoryRepository;

public final class PrayersCategoryDetailsViewModelFactory implements Factory<PrayersCategoryDetailsViewModel> {

    private final Provider<CategoryRepository> categoryRepository;
    private final Provider<Scheduler> uiScheduler;

    public PrayersCategoryDetailsViewModelFactory(
            Provider<CategoryRepository> categoryRepository,
            Provider<Scheduler> uiScheduler
    ) {
        this.categoryRepository = categoryRepository;
        this.uiScheduler = uiScheduler;
    }

    /**
     * Does the same as the constructor, with the same two arguments in the same order.
     */
    public static PrayersCategoryDetailsViewModelFactory create(
            Provider<CategoryRepository> categoryRepository,
            Provider<Scheduler> uiScheduler
    ) {
        return new PrayersCategoryDetailsViewModelFactory(
                categoryRepository, uiScheduler
        );
    }

    @Override
    public PrayersCategoryDetailsViewModel get() {
        // The repository comes first and the scheduler second, matching the view model's
        // constructor.
        return new PrayersCategoryDetailsViewModel(
                categoryRepository.get(),
                uiScheduler.get()
        );
    }
}
