/*
 * Creates the FirebaseJobDispatcher by passing the Context from its provider to the module's
 * provideJobDispatcher, checking for null each time. Nothing is cached, so each get() yields
 * whatever the module makes for that context.
 */
package org.dalverix.android.injection;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JobDispatcherProvider implements Factory<FirebaseJobDispatcher> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public JobDispatcherProvider(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseJobDispatcher get() {
    // The context is fetched anew on each call, so a provider that returns a different context is
    // honoured every time.
    return provideJobDispatcher(module, contextProvider.get());
  }

  public static JobDispatcherProvider create(NetworkModule module, Provider<Context> contextProvider) {
    return new JobDispatcherProvider(module, contextProvider);
  }

  public static FirebaseJobDispatcher provideJobDispatcher(NetworkModule instance, Context context) {
    FirebaseJobDispatcher dispatcher = instance.provideJobDispatcher(context);
    Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }
}
