/*
 * Dagger factory for MainViewModel, which takes no dependencies; one shared factory instance is
 * reused, and each get builds a new view model.
 */
package org.dalverix.android.presentation.viewmodels.main;

import dagger.internal.Factory;

public final class MainViewModelFactory implements Factory<MainViewModel> {

    private static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public static MainViewModelFactory instance() {
        return INSTANCE;
    }

    @Override
    public MainViewModel get() {
        return new MainViewModel();
    }
}
