/*
 * Shows the profile screen as a menu list that is rebuilt from every UI state the view model
 * emits. The view model and adapter are set from outside before the view is used, and
 * onViewCreated attaches that adapter to the recycler. onActivityCreated then observes the state,
 * toggles the progress view and submits items built by createItems. It also shows one-shot dialogs
 * for errors and for the sent activation email, then tells the view model to clear each flag.
 * Every menu row reports clicks through one lambda that picks a view model action by the row's id.
 */
package org.dalverix.android.presentation.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.presentation.user.settings.mapping.ProfileViewModel
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.custom.dialog.ConfirmationLauncher
import org.dalverix.android.presentation.view.menu.adapter.MenuAdapter
import org.dalverix.android.presentation.view.menu.item.DividerItem
import org.dalverix.android.presentation.view.menu.item.EmailConfirmationItem
import org.dalverix.android.presentation.view.menu.item.GroupHeaderItem
import org.dalverix.android.presentation.view.menu.item.MenuItem
import org.dalverix.android.presentation.view.menu.item.UnauthorizedUserItem
import org.dalverix.android.presentation.view.menu.item.UserInfoItem

class ProfileFragment : DaggerFragment() {

    /**
     * Assigned by ProfileFragmentMembersInjector; as lateinit it throws if read before that
     * assignment.
     */
    lateinit var viewModel: ProfileViewModel

    lateinit var adapter: MenuAdapter

    /**
     * One handler shared by all MenuItem rows; an id not listed in the when does nothing.
     */
    private val onMenuItemClick: (MenuItem) -> Unit = { item ->
        when (item.id) {
            ViewIds.menu_item_notifications -> viewModel.onNotificationsClicked()
            ViewIds.menu_item_rate_app -> viewModel.onRateAppClicked()
            ViewIds.menu_item_share_app -> viewModel.onShareAppClicked()
            ViewIds.menu_item_support -> viewModel.onSupportClicked()
            ViewIds.menu_item_privacy_policy -> viewModel.onPrivacyPolicyClicked()
            ViewIds.menu_item_log_out -> viewModel.logout()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside run the RecyclerView is the receiver, so the fragment's field has to be reached
        // through this@ProfileFragment, not the view's own adapter property.
        view.findViewById<RecyclerView>(ViewIds.menu_recycler).run {
            adapter = this@ProfileFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer is tied to the view's lifecycle, not the fragment's, so it does not outlive
        // the view found by requireView.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner, Observer { uiState ->
            requireView().findViewById<View>(ViewIds.progress).visibility =
                if (uiState.loading) View.VISIBLE else View.GONE

            // The whole item list is recreated from the state on every emission, not patched.
            adapter.submitItems(createItems(uiState))

            if (uiState.error != null) {
                ConfirmationLauncher.show(
                    this,
                    titleId = R.string.error_title,
                    descriptionId = getErrorMessageRes(uiState.error),
                    positiveCaptionId = R.string.OK
                )
                // Clearing the error is needed because the dialog shows whenever error is
                // non-null, so an uncleared error would reopen it on the next emission.
                viewModel.dismissError()
            }

            if (uiState.showEmailSentNotification) {
                ConfirmationLauncher.show(
                    this,
                    titleId = R.string.activation_email_sent_title,
                    descriptionId = R.string.activation_email_sent_description,
                    positiveCaptionId = R.string.OK
                )
                // Reset for the same reason, so the notice appears once per request.
                viewModel.hideEmailSentNotification()
            }
        })
    }

    /**
     * For an authorized, activated user this gives 12 items; a user who is not activated adds the
     * email row for 13; an unauthorized state gives 10. If isAuthorized is true but user is null,
     * the login row is shown and the logout row is still added.
     */
    private fun createItems(uiState: ProfileViewModel.UiState): List<AdapterItem> {
        val items = ArrayList<AdapterItem>()
        val user = uiState.user
        if (uiState.isAuthorized && user != null) {
            items.add(UserInfoItem(user))
            if (user.isNotActivated) {
                items.add(EmailConfirmationItem { viewModel.resendActivationEmail() })
            }
        } else {
            items.add(UnauthorizedUserItem { viewModel.onLoginClicked() })
        }

        items.add(DividerItem(1))
        items.add(GroupHeaderItem(R.string.profile_group_settings))
        items.add(MenuItem(ViewIds.menu_item_notifications, R.string.profile_menu_notifications, listener = onMenuItemClick))

        items.add(DividerItem(2))
        items.add(GroupHeaderItem(R.string.profile_group_about))
        items.add(MenuItem(ViewIds.menu_item_rate_app, R.string.profile_menu_rate_app, listener = onMenuItemClick))
        items.add(MenuItem(ViewIds.menu_item_share_app, R.string.profile_menu_share_app, listener = onMenuItemClick))
        items.add(MenuItem(ViewIds.menu_item_support, R.string.profile_menu_support, listener = onMenuItemClick))
        items.add(MenuItem(ViewIds.menu_item_privacy_policy, R.string.profile_menu_privacy_policy, listener = onMenuItemClick))

        // Only the isAuthorized flag decides the logout row, independent of whether user is
        // present.
        if (uiState.isAuthorized) {
            items.add(DividerItem(3))
            items.add(MenuItem(ViewIds.menu_item_log_out, R.string.profile_menu_log_out, listener = onMenuItemClick))
        }
        return items
    }

    /**
     * Only two codes get their own message; every other ErrorCode falls back to the general error
     * text.
     */
    private fun getErrorMessageRes(error: ErrorCode): Int {
        return when (error) {
            ErrorCode.NO_INTERNET -> R.string.error_no_internet
            ErrorCode.USER_NOT_ACTIVATED -> R.string.error_user_not_activated
            else -> R.string.error_general
        }
    }
}
