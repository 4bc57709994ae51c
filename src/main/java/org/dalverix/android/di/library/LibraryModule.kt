/*
 * Binds the library screen to one LibraryFragment: the view model comes from its store, and the
 * fragment itself is returned as both BookActionListener and LibraryView.
 */
package org.dalverix.android.di.library

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import org.dalverix.android.library.viewmodel.LibraryViewModel
import org.dalverix.android.presentation.view.main.library.LibraryFragment
import org.dalverix.android.presentation.view.main.library.LibraryView
import org.dalverix.android.presentation.view.main.library.adapter.BookActionListener

@Module
class LibraryModule {
    @Provides
    fun provideLibraryViewModel(fragment: LibraryFragment,
                                factory: ViewModelProvider.Factory): LibraryViewModel {
        // The instance is returned as the store gives it, with no navigation or data set on it.
        return ViewModelProviders.of(fragment, factory)
                .get(LibraryViewModel::class.java)
    }

    /**
     * No separate object is created; the fragment itself, which implements this interface, serves
     * as the listener.
     */
    @Provides
    fun provideLibraryListener(fragment: LibraryFragment): BookActionListener {
        return fragment
    }

    @Provides
    fun provideLibraryScreen(fragment: LibraryFragment): LibraryView {
        return fragment
    }
}
