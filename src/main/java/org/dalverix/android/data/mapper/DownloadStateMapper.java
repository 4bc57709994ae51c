/*
 * Turns an integer download state code into a DownloadState with a static method; the class keeps
 * no state.
 */
package org.dalverix.android.data.mapper;

import org.dalverix.android.model.DownloadState;

import org.jetbrains.annotations.NotNull;

public final class DownloadStateMapper {

    // Maps the stored state code (1, 2 or 3) to its DownloadState.
    @NotNull
    public static final DownloadState fromDownloadState(int state) {
        DownloadState downloadState;
        switch (state) {
            case 1:
                downloadState = DownloadState.NOT_DOWNLOADED;
                break;
            case 2:
                downloadState = DownloadState.DOWNLOADING;
                break;
            case 3:
                downloadState = DownloadState.DOWNLOADED;
                break;
            default:
                // Any code other than 1, 2 or 3, such as 0 or 4, throws
                // UnsupportedOperationException with the code in its message instead of falling
                // back to a default.
                throw new UnsupportedOperationException("Not supported download state: " + state);
        }
        return downloadState;
    }
}
