/*
 * Declares data access for holiday entries and adds exists(), which is built on the abstract
 * countById.
 */
package org.dalverix.android.storage.database.dao;

import io.reactivex.Flowable;

import java.util.List;

import org.dalverix.android.storage.database.entity.HolidayDb;
import org.jetbrains.annotations.NotNull;

public abstract class HolidayDaoBase {
    @NotNull
    public abstract Flowable<List<HolidayDb>> getHolidaysByDate(@NotNull String date);

    public abstract void insert(@NotNull HolidayDb holiday);

    protected abstract long countById(long id);

    @NotNull
    public abstract List<Long> getMissingHolidayIds(@NotNull String date);

    /**
     * Returns true exactly when countById returns a nonzero count, for example 1 gives true and 0
     * gives false.
     */
    public final boolean exists(long id) {
        boolean found = false;
        if (countById(id) != 0) {
            found = true;
        }
        return found;
    }
}
