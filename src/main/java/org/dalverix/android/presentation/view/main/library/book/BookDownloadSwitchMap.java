/*
 * Lookup from DownloadState ordinal to a case number: NOT_DOWNLOADED gives 1, DOWNLOADING gives 2
 * and DOWNLOADED gives 3, and any unlisted state reads 0. Because the length comes from
 * values().length, no ordinal falls outside the array.
 */
package org.dalverix.android.presentation.view.main.library.book;

import org.dalverix.android.model.DownloadState;

// Status of book download states
public final class BookDownloadSwitchMap {
    public static final int[] $SwitchMap$org$dalverix$android$model$DownloadState = new int[DownloadState.values().length];

    static {
        $SwitchMap$org$dalverix$android$model$DownloadState[DownloadState.NOT_DOWNLOADED.ordinal()] = 1;
        $SwitchMap$org$dalverix$android$model$DownloadState[DownloadState.DOWNLOADING.ordinal()] = 2;
        $SwitchMap$org$dalverix$android$model$DownloadState[DownloadState.DOWNLOADED.ordinal()] = 3;
    }
}
