/*
 * Declares abstract operations over prayer entries, prayer categories, which the methods call
 * tags, and prayer-to-category join records. It covers clearing and reading join records,
 * inserting entries and tags one at a time or in lists, and listing the entry ids for which no
 * entry is stored. The single-item getters are annotated @Nullable, so callers must handle a null
 * result.
 */
package org.dalverix.android.storage.database.dao;

import java.util.List;

import org.dalverix.android.storage.database.entity.JoinPrayerWithCategory;
import org.dalverix.android.storage.database.entity.PrayersCategoryDb;
import org.dalverix.android.storage.database.entity.PrayerDb;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RecordDao {
    public abstract void deleteAllRecords();

    @NotNull
    public abstract List<JoinPrayerWithCategory> getRecordsByParentId(long id);

    public abstract void insertRecord(@NotNull JoinPrayerWithCategory cachedItem);

    @Nullable
    public abstract PrayerDb getEntryById(long id);

    @NotNull
    public abstract List<Long> getMissingEntryIds();

    @NotNull
    public abstract List<PrayersCategoryDb> getAllTags();

    @Nullable
    public abstract PrayersCategoryDb getTagById(long id);

    public abstract void insertEntries(@NotNull List<PrayerDb> list);

    public abstract void insertEntry(@NotNull PrayerDb prayer);

    public abstract void insertTags(@NotNull List<PrayersCategoryDb> tags);
}
