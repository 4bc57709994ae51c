package org.dalverix.android.auth.state;

public interface Listener {
    /**
     * Takes no arguments, so implementations receive no event data.
     */
    void onEvent();
}
