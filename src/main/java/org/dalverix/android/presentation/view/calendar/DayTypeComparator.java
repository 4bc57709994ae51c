/*
 * Comparator for church tag entities keyed on stableId alone; entities with equal IDs compare as
 * equal.
 */
package org.dalverix.android.presentation.view.calendar;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import org.dalverix.android.storage.database.entity2.ChurchTagEntity;

public final class DayTypeComparator implements Comparator<ChurchTagEntity> {
    /**
     * compareValues treats null as smallest, so with the swapped arguments any null IDs land last.
     */
    @Override
    public final int compare(ChurchTagEntity first, ChurchTagEntity second) {
        // Arguments are swapped for descending stableId order.
        return ComparisonsKt.compareValues(second.getStableId(), first.getStableId());
    }
}
