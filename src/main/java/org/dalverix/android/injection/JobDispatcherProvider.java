package org.dalverix.android.injection;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import d.a.e_2;
import d.a.j_2;
import f.a.a_2;

/**
 * Builds the FirebaseJobDispatcher from the module and a Context fetched per call. Each get() asks
 * the module again.
 */
public final class JobDispatcherProvider implements e_2<FirebaseJobDispatcher> {
  private final NetworkModule module;

  private final a_2<Context> contextProvider;

  public JobDispatcherProvider(NetworkModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseJobDispatcher get() {
    return provideJobDispatcher(module, contextProvider.get());
  }

  public static JobDispatcherProvider create(NetworkModule module, a_2<Context> contextProvider) {
    return new JobDispatcherProvider(module, contextProvider);
  }

  public static FirebaseJobDispatcher provideJobDispatcher(NetworkModule instance, Context context) {
    FirebaseJobDispatcher dispatcher = instance.provideJobDispatcher(context);
    // provideJobDispatcher must not return null, as the message for this non-@Nullable provider
    // states.
    j_2.a(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }
}
