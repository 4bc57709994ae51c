/*
 * Opens the MainDatabase through the module's openDatabase, giving it a Context, a database name
 * and an Executor, each read from its own provider. Each get() calls openDatabase again; this
 * class keeps no database between calls. The DAO factories read their database from a provider of
 * this type.
 */
package org.dalverix.android.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.concurrent.Executor;

import org.dalverix.android.storage.database.MainDatabase;

public final class MainDatabaseFactory implements Factory<MainDatabase> {
  private final DatabaseProvider module;

  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  private final Provider<Executor> executorProvider;

  public MainDatabaseFactory(
      DatabaseProvider module,
      Provider<Context> contextProvider,
      Provider<String> nameProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MainDatabase get() {
    // Providers are read in the order context, name, executor; an exception from any of them stops
    // the work before openDatabase is called.
    return provideDatabase(module, contextProvider.get(), nameProvider.get(), executorProvider.get());
  }

  public static MainDatabaseFactory create(
      DatabaseProvider module,
      Provider<Context> contextProvider,
      Provider<String> nameProvider,
      Provider<Executor> executorProvider) {
    return new MainDatabaseFactory(module, contextProvider, nameProvider, executorProvider);
  }

  /**
   * The executor reaches openDatabase as threadPool; a null database from the module throws
   * NullPointerException.
   */
  public static MainDatabase provideDatabase(
      DatabaseProvider instance, Context context, String name, Executor threadPool) {
    MainDatabase database = instance.openDatabase(context, name, threadPool);
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
