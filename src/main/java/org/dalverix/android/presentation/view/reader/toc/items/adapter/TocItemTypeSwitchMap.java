package org.dalverix.android.presentation.view.reader.toc.items.adapter;

import org.dalverix.android.model.NotificationType;

public final class TocItemTypeSwitchMap {
    /**
     * Sized to the NotificationType constant count and indexed by ordinal. Unlisted types stay 0
     * and reach no case.
     */
    public static final int[] $SwitchMap$org$dalverix$android$model$NotificationType = new int[NotificationType.values().length];

    static {
        // INFO, HOLIDAY and FASTING map to cases 1 to 3.
        $SwitchMap$org$dalverix$android$model$NotificationType[NotificationType.INFO.ordinal()] = 1;
        $SwitchMap$org$dalverix$android$model$NotificationType[NotificationType.HOLIDAY.ordinal()] = 2;
        $SwitchMap$org$dalverix$android$model$NotificationType[NotificationType.FASTING.ordinal()] = 3;
    }
}
