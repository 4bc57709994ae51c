/*
 * Builds a Locale from a string: get fetches the string from its provider, hands it to the
 * module's createLocale, and rejects a null Locale.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class ProvidedLocaleFactory implements Factory<Locale> {
  private final ExecutorModule module;

  /**
   * This supplies the text the Locale is made from, and it is read again on each get call.
   */
  private final Provider<String> stringProvider;

  public ProvidedLocaleFactory(ExecutorModule module, Provider<String> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public Locale get() {
    return provideLocale(module, stringProvider.get());
  }

  public static ProvidedLocaleFactory create(ExecutorModule module, Provider<String> stringProvider) {
    return new ProvidedLocaleFactory(module, stringProvider);
  }

  public static Locale provideLocale(ExecutorModule instance, String string) {
    // Only the returned Locale is checked for null here, and the string goes to the module as
    // received.
    return Preconditions.checkNotNull(instance.createLocale(string), "Cannot return null from a non-@Nullable @Provides method");
  }
}
