/*
 * Builds a lookup table indexed by ErrorCode ordinal, where INVALID_LINK maps to 1 and every other
 * code stays 0.
 */
package org.dalverix.android.presentation.view.activation;

import org.dalverix.android.model.error.ErrorCode;

public final class LinkStatusSwitchMap {
    public static final int[] $SwitchMap$org$dalverix$android$model$activation$LinkStatus = new int[ErrorCode.values().length];

    static {
        $SwitchMap$org$dalverix$android$model$activation$LinkStatus[ErrorCode.INVALID_LINK.ordinal()] = 1;
    }
}
