package org.dalverix.android.presentation.view.reader.toc.items.adapter;

import org.dalverix.android.model.EventType;

public final class EventTypeSwitchMap {
    /**
     * Sized to the EventType constant count and indexed by ordinal. Unlisted types stay 0
     * and reach no case.
     */
    public static final int[] $SwitchMap$org$dalverix$android$model$EventType = new int[EventType.values().length];

    static {
        // INFO, HOLIDAY and FASTING map to cases 1 to 3.
        $SwitchMap$org$dalverix$android$model$EventType[EventType.INFO.ordinal()] = 1;
        $SwitchMap$org$dalverix$android$model$EventType[EventType.HOLIDAY.ordinal()] = 2;
        $SwitchMap$org$dalverix$android$model$EventType[EventType.FASTING.ordinal()] = 3;
    }
}
