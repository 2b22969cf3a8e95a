/*
 * Wires a fragment's toolbar either as the activity's action bar (title, up icon) or directly on
 * the view with an icon and click handler; bindBackArrow adds closing the screen.
 */
package app.main.extensions.view

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A screen's own toolbar as its activity's action bar. */
object ToolbarHelper {
    fun setupToolbar(fragment: Fragment, title: String, toolbar: Toolbar) {
        // The host activity must be an AppCompatActivity or the cast throws; the title is set
        // after setSupportActionBar so that it lands on this toolbar.
        val activity = fragment.requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.title = title
    }

    fun setNavigation(toolbar: Toolbar, iconRes: Int, onClick: () -> Unit) {
        toolbar.setNavigationIcon(iconRes)
        toolbar.setNavigationOnClickListener { onClick() }
    }

    fun setNavigationIcon(toolbar: Toolbar, iconRes: Int, onClick: () -> Unit) = setNavigation(toolbar, iconRes, onClick)

    /** The screen's action bar (see [setupToolbar]) shows [iconRes] as its up button, which the activity takes as back. */
    fun setNavigationIcon(fragment: Fragment, iconRes: Int) {
        (fragment.requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(iconRes)
        }
    }

    /** [toolbar]'s back arrow ([iconRes]): [onBack] runs, then the screen that holds the toolbar closes. */
    fun bindBackArrow(toolbar: Toolbar, iconRes: Int, onBack: () -> Unit) = setNavigation(toolbar, iconRes) {
        onBack()
        // findFragment needs the toolbar to sit inside a fragment's view; the pop goes to that
        // fragment's parent manager, which holds it.
        FragmentManager.findFragment<Fragment>(toolbar).parentFragmentManager.popBackStack()
    }
}
