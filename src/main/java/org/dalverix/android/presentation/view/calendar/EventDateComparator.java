package org.dalverix.android.presentation.view.calendar;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import org.dalverix.android.storage.database.entity2.ChurchTagEntity;

public final class EventDateComparator implements Comparator<ChurchTagEntity> {
    @Override
    public final int compare(ChurchTagEntity o1, ChurchTagEntity o2) {
        // Arguments are swapped for descending stableId order.
        return ComparisonsKt.compareValues(o2.getStableId(), o1.getStableId());
    }
}
