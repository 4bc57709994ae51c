package org.dalverix.android.storage.database.entity2;

import java.util.List;

/** Gson type token for a list of integers. */
public final class IntegerListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Integer>> {

  /**
   * Subclassing keeps the list's element type readable at run time.
   */
  IntegerListTypeToken() {

  }
}
