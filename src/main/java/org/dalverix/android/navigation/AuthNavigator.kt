/*
 * Drives the login, forgot-password and registration screens inside the current RootActivity's
 * fragment container. It tracks that activity through application lifecycle callbacks, and every
 * navigation step goes through withFragmentManager, so calls made while no RootActivity is held do
 * nothing. navigateTo reuses a screen already on the back stack by popping back to it, and
 * otherwise pushes a new one under its tag. closeLogin pops everything from the login entry up,
 * login included.
 */
package org.dalverix.android.navigation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.presentation.view.RootActivity
import org.dalverix.android.presentation.view.auth.ForgotPasswordFragment
import org.dalverix.android.presentation.view.inflate.ActivityLifecycleAdapter

class AuthNavigator(app: Application) : LoginView {

    /**
     * Set when a RootActivity is created and cleared when that same instance is destroyed, so a
     * later RootActivity replaces an earlier one.
     */
    private var activity: RootActivity? = null

    init {
        app.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is RootActivity) {
                    this@AuthNavigator.activity = activity
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Comparing with the held instance keeps a newer RootActivity from being cleared
                // when an older one is destroyed.
                if (activity == this@AuthNavigator.activity) {
                    this@AuthNavigator.activity = null
                }
            }
        })
    }

    override fun showLogin() {
        navigateTo(LOGIN_TAG, LoginFragmentFactory)
    }

    override fun showForgotPassword(email: String?) {
        navigateTo(FORGOT_PASSWORD_TAG) { ForgotPasswordFragment.newInstance(email) }
    }

    override fun closeLogin() {
        withFragmentManager(PopToLoginAction)
    }

    override fun showRegistration() {
        navigateTo(REGISTRATION_TAG, RegistrationFragmentFactory)
    }

    override fun returnToLogin() {
        showLogin()
    }

    private fun hasBackStackEntry(name: String): Boolean {
        val fragmentManager = activity?.supportFragmentManager ?: return false
        for (i in 0 until fragmentManager.backStackEntryCount) {
            val entry = fragmentManager.getBackStackEntryAt(i)
            if (entry.name == name) return true
        }
        return false
    }

    // Returns to an existing back stack entry with this tag, otherwise pushes a new fragment.
    private fun navigateTo(tag: String, factory: () -> Fragment) {
        if (hasBackStackEntry(tag)) {
            // Flags of 0 keep the tagged entry itself, so that screen becomes visible again.
            withFragmentManager { it.popBackStack(tag, 0) }
        } else {
            addFragment(factory(), tag)
        }
    }

    private fun addFragment(fragment: Fragment, tag: String) {
        withFragmentManager {
            val ft = it.beginTransaction()
            ft.addToBackStack(tag)
            // This block runs only inside withFragmentManager, after activity has been checked for
            // null.
            ft.replace(activity!!.containerId, fragment)
            ft.commit()
        }
    }

    private fun withFragmentManager(action: (FragmentManager) -> Unit) {
        activity?.let { action(it.supportFragmentManager) }
    }

    companion object {
        internal const val LOGIN_TAG = "login"
        private const val FORGOT_PASSWORD_TAG = "restore_password"
        private const val REGISTRATION_TAG = "registration"
    }

}
