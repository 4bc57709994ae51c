/*
 * Declares data access for fasting entries and adds exists(), which is built on the abstract
 * countById.
 */
package org.dalverix.android.storage.database.dao;

import io.reactivex.Flowable;

import java.util.List;

import org.dalverix.android.storage.database.entity.FastingDb;
import org.jetbrains.annotations.NotNull;

public abstract class FastingDaoBase {
    @NotNull
    public abstract Flowable<List<FastingDb>> getFastingsByDate(@NotNull String date);

    public abstract void insert(@NotNull FastingDb fasting);

    protected abstract long countById(long id);

    @NotNull
    public abstract List<Long> getMissingFastingIds(@NotNull String date);

    /**
     * Returns true when countById finds at least one row. For example, a count of 1 gives true and
     * 0 gives false.
     */
    public final boolean exists(long id) {
        boolean found = false;
        if (countById(id) != 0) {
            found = true;
        }
        return found;
    }
}
