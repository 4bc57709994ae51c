package org.dalverix.android.injection;

import android.content.Context;

import d.a.e_2;
import d.a.j_2;
import f.a.a_2;

import java.util.concurrent.Executor;

import org.dalverix.android.storage.database.MainDatabase;

/**
 * Opens MainDatabase through the module. Each get() resolves context, name and executor again and
 * calls openDatabase again, so repeated calls open again unless the result is cached elsewhere.
 */
public final class MainDatabaseFactory implements e_2<MainDatabase> {
  private final DatabaseProvider module;

  private final a_2<Context> contextProvider;

  private final a_2<String> nameProvider;

  private final a_2<Executor> executorProvider;

  public MainDatabaseFactory(
      DatabaseProvider module,
      a_2<Context> contextProvider,
      a_2<String> nameProvider,
      a_2<Executor> executorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MainDatabase get() {
    // Java evaluates arguments left to right, so the context, then the name, then the executor are
    // resolved before the database opens.
    return provideDatabase(module, contextProvider.get(), nameProvider.get(), executorProvider.get());
  }

  public static MainDatabaseFactory create(
      DatabaseProvider module,
      a_2<Context> contextProvider,
      a_2<String> nameProvider,
      a_2<Executor> executorProvider) {
    return new MainDatabaseFactory(module, contextProvider, nameProvider, executorProvider);
  }

  public static MainDatabase provideDatabase(
      DatabaseProvider instance, Context context, String name, Executor threadPool) {
    MainDatabase database = instance.openDatabase(context, name, threadPool);
    // openDatabase must not return null, as the message for this non-@Nullable provider states.
    j_2.a(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
