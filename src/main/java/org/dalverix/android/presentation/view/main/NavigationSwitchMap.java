package org.dalverix.android.presentation.view.main;

import org.dalverix.android.presentation.viewmodels.main.MainViewModel;

// Ordinal lookup table used by switches over MainViewModel.Screen.
public final class NavigationSwitchMap {
    /**
     * Indexed by Screen ordinal. Screen values not assigned below keep 0, which matches no case label.
     */
    public static final int[] $SwitchMap$org$dalverix$android$presentation$viewmodels$main$MainViewModel$Screen = new int[MainViewModel.Screen.values().length];

    static {
        // The values 1 to 5 are case labels, not ordinals. This block recomputes the ordinals on
        // class load.
        $SwitchMap$org$dalverix$android$presentation$viewmodels$main$MainViewModel$Screen[MainViewModel.Screen.DAY_INFO.ordinal()] = 1;
        $SwitchMap$org$dalverix$android$presentation$viewmodels$main$MainViewModel$Screen[MainViewModel.Screen.PRAYERS.ordinal()] = 2;
        $SwitchMap$org$dalverix$android$presentation$viewmodels$main$MainViewModel$Screen[MainViewModel.Screen.EASTER.ordinal()] = 3;
        $SwitchMap$org$dalverix$android$presentation$viewmodels$main$MainViewModel$Screen[MainViewModel.Screen.LIBRARY.ordinal()] = 4;
        $SwitchMap$org$dalverix$android$presentation$viewmodels$main$MainViewModel$Screen[MainViewModel.Screen.PROFILE.ordinal()] = 5;
    }
}
