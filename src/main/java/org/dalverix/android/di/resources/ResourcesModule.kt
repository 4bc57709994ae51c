/*
 * Provides the Resources of the injected DayInfoFragment, which must be attached to a context when
 * this is requested.
 */
package org.dalverix.android.di.resources

import android.content.res.Resources
import dagger.Module
import dagger.Provides
import org.dalverix.android.presentation.view.day.info.DayInfoFragment

@Module
class ResourcesModule {
    @Provides
    fun provideResources(fragment: DayInfoFragment): Resources {
        return fragment.resources
    }
}
