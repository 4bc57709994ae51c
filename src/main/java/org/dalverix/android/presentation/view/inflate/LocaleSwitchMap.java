/*
 * Maps Language ordinals to switch case numbers: RUSSIAN is 1, UKRAINE is 2, and any other
 * language stays 0.
 */
package org.dalverix.android.presentation.view.inflate;

import org.dalverix.android.model.Language;

public final class LocaleSwitchMap {
    public static final int[] $SwitchMap$org$dalverix$android$model$Language = new int[Language.values().length];

    static {
        $SwitchMap$org$dalverix$android$model$Language[Language.RUSSIAN.ordinal()] = 1;
        $SwitchMap$org$dalverix$android$model$Language[Language.UKRAINE.ordinal()] = 2;
    }
}
