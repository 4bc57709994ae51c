/*
 * Callbacks that switch the main screen among its five sections.
 */
package org.dalverix.android.presentation.viewmodels.main;

public interface MainNavigator {

    void showDayInfo();

    void showLibrary();

    void showEaster();

    void showPrayers();

    void showProfile();
}
