package org.dalverix.android.auth.base;

public final class IdleState extends ViewState {
    public static final IdleState INSTANCE = new IdleState();

    /**
     * Private constructor: INSTANCE is the only one, so identity comparison works.
     */
    private IdleState() {
    }

}
