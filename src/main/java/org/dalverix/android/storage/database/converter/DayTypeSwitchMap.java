/*
 * Two int tables give each day-type constant of the domain enum and of the stored enum the same
 * case number from 1 to 5. A switch over either enum can then use the same case labels, whatever
 * the ordinals are. For example, FASTING maps to 3 in both tables. Any constant not assigned below
 * keeps Java's default value of 0.
 */
package org.dalverix.android.storage.database.converter;

import org.dalverix.android.model.DayType;
import org.dalverix.android.storage.database.entity2.ChurchTagEntity;

/**
 * Ordinal lookup tables used when switching over the domain and the stored day type enums.
 */
public final class DayTypeSwitchMap {
    public static final int[] DAY_TYPE = new int[DayType.values().length];
    public static final int[] STORED_DAY_TYPE;

    static {
        DAY_TYPE[DayType.SIMPLE.ordinal()] = 1;
        DAY_TYPE[DayType.FUNERAL.ordinal()] = 2;
        DAY_TYPE[DayType.FASTING.ordinal()] = 3;
        DAY_TYPE[DayType.STRICT_FASTING.ordinal()] = 4;
        DAY_TYPE[DayType.HOLIDAY.ordinal()] = 5;
        // This table is final without an initializer, so it must be sized and filled here. Its
        // length comes from the stored enum's own constant count, so indexing by any of that
        // enum's ordinals stays in bounds.
        STORED_DAY_TYPE = new int[ChurchTagEntity.values().length];
        STORED_DAY_TYPE[ChurchTagEntity.SIMPLE.ordinal()] = 1;
        STORED_DAY_TYPE[ChurchTagEntity.FUNERAL.ordinal()] = 2;
        STORED_DAY_TYPE[ChurchTagEntity.FASTING.ordinal()] = 3;
        STORED_DAY_TYPE[ChurchTagEntity.STRICT_FASTING.ordinal()] = 4;
        STORED_DAY_TYPE[ChurchTagEntity.HOLIDAY.ordinal()] = 5;
    }
}
