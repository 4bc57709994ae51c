/*
 * Obtains Resources for a DayInfoFragment through ResourcesModule.provideResources. A null result
 * is rejected with a NullPointerException rather than passed on.
 */
package org.dalverix.android.di.resources;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.day.info.DayInfoFragment;

public final class ResourcesFactory {
  public static Resources provideResources(ResourcesModule instance, DayInfoFragment fragment) {
    return Preconditions.checkNotNull(instance.provideResources(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
