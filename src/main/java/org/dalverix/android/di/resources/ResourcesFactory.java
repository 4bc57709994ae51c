package org.dalverix.android.di.resources;

import android.content.res.Resources;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.presentation.view.day.info.DayInfoFragment;

public final class ResourcesFactory implements e_2<Resources> {
  /**
   * Resources come from the module for the given DayInfoFragment; this factory neither builds nor
   * caches them.
   */
  public static Resources provideResources(ResourcesModule instance, DayInfoFragment fragment) {
    return j_2.a(instance.provideResources(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
