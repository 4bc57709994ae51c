package org.dalverix.android.presentation.view.custom;

import org.dalverix.android.model.error.ErrorCode;

public final class ErrorTypeMap {
    // Maps ErrorCode ordinals to the case indexes of a switch over ErrorCode.
    public static final int[] ERROR_CODE_SWITCH_MAP = new int[ErrorCode.values().length];

    static {
        // Only NO_INTERNET maps to case 1; every other code stays 0 and takes the default branch.
        ERROR_CODE_SWITCH_MAP[ErrorCode.NO_INTERNET.ordinal()] = 1;
    }
}
