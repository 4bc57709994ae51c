/*
 * Three stages of a book download: not started, in progress, done.
 */
package org.dalverix.android.model;

public enum DownloadState {
    NOT_DOWNLOADED,
    DOWNLOADING,
    DOWNLOADED
}
