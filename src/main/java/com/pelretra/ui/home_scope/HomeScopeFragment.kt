/*
 * Hosts the home tabs in a bottom navigation bar and swaps each tab's screen into its child
 * container, while watching the auto-lock state. Between onStart and onStop it subscribes to the
 * lock state and adds or removes a LockFragment in the parent's main container, which it finds
 * again by its tag. Each touch routed here counts as user activity for the auto-lock. The
 * auto-lock is stopped only when the fragment is finally destroyed, not when it is recreated for a
 * configuration change.
 */
package com.pelretra.ui.home_scope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.chat.repository.NotificationStore
import app.core.viewmodel.AutoLockAware
import app.ui.binding.FragmentHomeScopeBinding
import com.pelretra.R
import com.pelretra.ui.home_scope.auto_lock.LockFragment
import com.pelretra.ui.home_scope.calls.CallsFragment
import com.pelretra.ui.home_scope.contacts.ContactsFragment
import com.pelretra.ui.home_scope.chats.ChatsFragment
import com.pelretra.ui.home_scope.groups.GroupsFragment
import com.pelretra.ui.home_scope.settings.SettingsFragment
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The home scope's entry point, where a signed-in user lands: the home tabs (chats, groups, calls,
 * contacts, settings), each tab's screen in the container above the tab bar. The user's touches
 * here keep the app open; once it locks, the lock shows over home.
 */
class HomeScopeFragment : DaggerFragment(), AutoLockAware {

    @Inject
    lateinit var autoLockUseCase: NotificationStore

    /**
     * Cleared in onDestroyView. Because openTab uses a safe call, calling it after the view is
     * gone does nothing.
     */
    private var binding: FragmentHomeScopeBinding? = null

    private var lock: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeScopeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!.bnvHome) {
            inflateMenu(R.menu.home_tabs_menu)
            // Returning true keeps the tapped item drawn as selected.
            setOnItemSelectedListener { showTab(it.itemId); true }
            // Back from a screen opened over home, the tab's screen is still there.
            if (childFragmentManager.findFragmentById(R.id.homeContainer) == null) showTab(selectedItemId)
        }
    }

    override fun onStart() {
        super.onStart()
        // Coming into view counts as user activity before the lock state is read.
        autoLockUseCase.onUserInteraction()
        // Fragment transactions must run on the main thread, so the lock state is observed there.
        lock = autoLockUseCase.isLocked().observeOn(AndroidSchedulers.mainThread()).subscribe(::showLock)
    }

    override fun onStop() {
        super.onStop()
        // The subscription is disposed on each stop, so a hidden home never adds the lock; the
        // next onStart subscribes again.
        lock?.dispose()
    }

    private fun showLock(locked: Boolean) {
        val shown = parentFragmentManager.findFragmentByTag(LOCK_TAG)
        // Checking the tag first means a repeated true value never stacks a second lock, and a
        // false value with no lock shown does nothing.
        if (locked && shown == null) {
            parentFragmentManager.beginTransaction().add(R.id.mainContainer, LockFragment(), LOCK_TAG).commit()
        } else if (!locked && shown != null) {
            parentFragmentManager.beginTransaction().remove(shown).commit()
        }
    }

    /**
     * Every touch handed here counts as activity, including a null event.
     */
    override fun handleTouch(event: MotionEvent?) = autoLockUseCase.onUserInteraction()

    /**
     * Returning false leaves back handling to the host.
     */
    override fun onBackPressed(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation destroys the fragment too; this check keeps the auto-lock running across it.
        if (!requireActivity().isChangingConfigurations) autoLockUseCase.stop()
    }

    /** Selects a tab, as a tap on it does. */
    fun openTab(tabId: Int) {
        // Setting selectedItemId fires the item-selected listener, which shows the tab's screen.
        binding?.bnvHome?.selectedItemId = tabId
    }

    private fun showTab(tabId: Int) {
        // An unknown id yields no screen, and the container is emptied instead.
        val screen: Fragment? = when (tabId) {
            R.id.tab_chats -> ChatsFragment.newInstance(false)
            R.id.tab_groups -> GroupsFragment.newInstance(false)
            R.id.tab_calls -> CallsFragment()
            R.id.tab_contacts -> ContactsFragment()
            R.id.tab_settings -> SettingsFragment()
            else -> null
        }
        // replace drops whatever screen the container held, so only one tab's screen exists at a
        // time.
        val transaction = childFragmentManager.beginTransaction()
        if (screen != null) {
            transaction.replace(R.id.homeContainer, screen)
        } else {
            childFragmentManager.findFragmentById(R.id.homeContainer)?.let { transaction.remove(it) }
        }
        transaction.commit()
    }

    private companion object {
        const val LOCK_TAG = "lock"
    }
}
