/*
 * Shows the user's notification settings as a list and sends the user's edits back to
 * UserSettingsViewModel. Each uiState emission is turned into adapter rows: one time row, then one
 * row per notification status. The same emission may open an error dialog and sets the refresh
 * spinner. A picked time, a toggled switch or a pull-to-refresh goes to the view model, and the
 * screen changes only when the view model emits a new uiState. Both lateinit fields must be
 * assigned before onViewCreated, which reads them first.
 */
package org.dalverix.android.presentation.view.reader.toc

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.android.support.DaggerFragment
import org.dalverix.android.R
import org.dalverix.android.ViewIds.recycler
import org.dalverix.android.ViewIds.refresh
import org.dalverix.android.ViewIds.toolbar
import org.dalverix.android.model.EventType
import org.dalverix.android.model.UserSettings
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.custom.dialog.ConfirmationLauncher
import org.dalverix.android.presentation.view.reader.toc.items.UserSettingsAdapter
import org.dalverix.android.presentation.view.reader.toc.items.adapter.NotificationStatusItem
import org.dalverix.android.presentation.view.reader.toc.items.adapter.TimeItem
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel

class UserSettingsFragment : DaggerFragment() {

    /**
     * Read in onViewCreated and onActivityCreated; if it is still unassigned there, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UserSettingsViewModel

    lateinit var adapter: UserSettingsAdapter

    // Opens a 24-hour picker preset to the current "HH:mm" notification time
    private val onTimeClick: (String) -> Unit = { currentTime ->
        val timeParts = currentTime.split(":")

        if (timeParts.size == 2) {
            // For "07:30" the split gives hour 7 and minute 30. A string without exactly two parts
            // opens no dialog, and a non-numeric part makes toInt throw.
            val (timeHour, timeMinute) = timeParts
            TimePickerDialog(requireContext(), TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                val newTime = String.format("%02d", hour) + ":" + String.format("%02d", minute)
                viewModel.setNotificationTime(newTime)
            }, timeHour.toInt(), timeMinute.toInt(), true).show()
        }
    }

    /**
     * The view model is only called here, and the switch's stored state changes when a new uiState
     * arrives.
     */
    private val onNotificationToggle: (EventType, Boolean) -> Unit = { notificationsType, enabled ->
        viewModel.setNotificationsEnabled(notificationsType, enabled)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity

        activity.setSupportActionBar(activity.findViewById(toolbar))

        // supportActionBar is non-null only after a toolbar was installed above; the !! throws
        // otherwise.
        with(activity.supportActionBar!!) {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.arrow_back)
            setTitle(R.string.user_settings_title)
        }

        // Bound to viewLifecycleOwner, so the observer runs only while the fragment's view exists.
        viewModel.uiState.observe(viewLifecycleOwner, Observer { uiState ->
            val createItemViewModels = { settings: UserSettings? ->
                settings?.let {
                    // Settings with two notification statuses give three rows, with the time row
                    // first; null settings give an empty list, which clears the screen.
                    listOf(
                        TimeItem(it.notificationsTime, onTimeClick)) + it.notifications.map { notificationsStatus ->
                        NotificationStatusItem(notificationsStatus, onNotificationToggle)
                    }
                } ?: emptyList()
            }

            updateItems(createItemViewModels(uiState.settings))
            showError(uiState.error)

            // The !! relies on the observer running only while the view is alive.
            view!!.findViewById<SwipeRefreshLayout>(refresh).isRefreshing = uiState.loading

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_user_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(recycler).run {
            adapter = this@UserSettingsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        view.findViewById<RecyclerView>(recycler).addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))

        view.findViewById<SwipeRefreshLayout>(refresh).let {
            // Only starts a reload; the spinner stops when a uiState arrives with loading false.
            it.setOnRefreshListener { viewModel.loadSettings() }
        }

    }

    private fun updateItems(items: List<AdapterItem>) {
        adapter.setItems(items)
    }

    private fun showError(error: ErrorCode?) {
        // A null error shows nothing.
        error?.run {
            // The dialog's request code is left at its default
            ConfirmationLauncher.show(this@UserSettingsFragment, titleId = R.string.error_title, descriptionId = R.string.error_general, positiveCaptionId = R.string.OK)
            // Reports the error as shown; if later uiState values still carried it, each would
            // open another dialog.
            viewModel.clearError()
        }
    }
}
