package org.dalverix.android.auth.base;

public final class LoadingState extends ViewState {
    public static final LoadingState INSTANCE = new LoadingState();

    /**
     * Private constructor: INSTANCE is the only one, so identity comparison works.
     */
    private LoadingState() {
    }

}
