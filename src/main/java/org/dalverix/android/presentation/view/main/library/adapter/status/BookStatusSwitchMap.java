/*
 * Maps a DownloadState ordinal to a case number: NOT_DOWNLOADED is 1, DOWNLOADING is 2 and
 * DOWNLOADED is 3, and any other state stays 0. The table is sized by values().length, so indexing
 * by any ordinal stays in bounds.
 */
package org.dalverix.android.presentation.view.main.library.adapter.status;

import org.dalverix.android.model.DownloadState;

public final class BookStatusSwitchMap {
    public static final int[] $SwitchMap$org$dalverix$android$model$DownloadState = new int[DownloadState.values().length];

    static {
        $SwitchMap$org$dalverix$android$model$DownloadState[DownloadState.NOT_DOWNLOADED.ordinal()] = 1;
        $SwitchMap$org$dalverix$android$model$DownloadState[DownloadState.DOWNLOADING.ordinal()] = 2;
        $SwitchMap$org$dalverix$android$model$DownloadState[DownloadState.DOWNLOADED.ordinal()] = 3;
    }
}
