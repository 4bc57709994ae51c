/*
 * Hosts the main screen's bottom navigation bar. Taps go to MainViewModel through
 * NavigationItemListener, and the selected tab follows the view model's screen LiveData through
 * ScreenChangeObserver. Both helpers reach the view model through this fragment.
 */
package org.dalverix.android.presentation.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.android.support.DaggerFragment
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.presentation.viewmodels.main.MainViewModel
import org.dalverix.android.util.DateUtils

class MainFragment : DaggerFragment() {

    companion object {
        /**
         * The default date is taken from DateUtils.today() when newInstance is called, not when
         * the fragment is shown.
         */
        fun newInstance(
                startScreen: Int = 1,
                date: String = DateUtils.today()
        ) = MainFragment().apply {
            arguments = bundleOf(
                    "start_screen" to startScreen,
                    "date" to date
            )
        }
    }

    /**
     * Must be assigned before onActivityCreated, because the observer is registered there and both
     * helpers read it.
     */
    lateinit var viewModel: MainViewModel
    val date: String by lazy { arguments!!.getString("date")!! }
    /**
     * This is read once, on first access. A value of 2 gives PROFILE, and 1 or anything else gives
     * DAY_INFO. A missing key reads as 0 and also gives DAY_INFO.
     */
    val startScreen: MainViewModel.Screen? by lazy {
        when (arguments!!.getInt("start_screen")) {
            1 -> MainViewModel.Screen.DAY_INFO
            2 -> MainViewModel.Screen.PROFILE
            else -> MainViewModel.Screen.DAY_INFO
        }
    }
    val containerId = R.id.content
    // Set while the selected tab is updated from the view model
    internal var ignoreSelection = false

    /**
     * startScreen is lazy, so removing the key only matters if startScreen has not been read yet.
     */
    fun removeStartScreenArgument() {
        arguments!!.remove("start_screen")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view lifecycle owner stops updates once the view is destroyed, so the observer's
        // requireView calls only run while a view exists.
        viewModel.screen.observe(viewLifecycleOwner, ScreenChangeObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView()
                .findViewById<BottomNavigationView>(ViewIds.bottom_navigation)
                .setOnNavigationItemSelectedListener(NavigationItemListener(this))
    }
}
