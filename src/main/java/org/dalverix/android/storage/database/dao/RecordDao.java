package org.dalverix.android.storage.database.dao;

import java.util.List;

import org.dalverix.android.storage.database.entity.CachedItem;
import org.dalverix.android.storage.database.entity.CategoryEntity;
import org.dalverix.android.storage.database.entity.Prayer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for the record store. The single-item lookups return null when nothing matches. The
 * list getters must return a list, empty when there are no rows, never null.
 */
public abstract class RecordDao {
    public abstract void deleteAll();

    @NotNull
    public abstract List<CachedItem> getRecordsByParentId(long id);

    public abstract void insertRecord(@NotNull CachedItem cachedItem);

    @Nullable
    public abstract Prayer getEntryById(long id);

    @NotNull
    public abstract List<Long> getAllRecordIds();

    @NotNull
    public abstract List<CategoryEntity> getAllTags();

    @Nullable
    public abstract CategoryEntity getTagById(long id);

    public abstract void insertEntries(@NotNull List<Prayer> list);

    public abstract void insertEntry(@NotNull Prayer prayer);

    public abstract void insertTags(@NotNull List<CategoryEntity> tags);
}
