/*
 * Builds a ViewModelFactory from a provider of a map that links ViewModel classes to their
 * providers. The map is fetched only inside get, so each get builds a new ViewModelFactory over
 * whatever map the provider returns at that moment.
 */
package org.dalverix.android.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {

  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    return new ViewModelFactoryProvider(mapProvider);
  }

  @Override
  public ViewModelFactory get() {
    return new ViewModelFactory(mapProvider.get());
  }
}
