/*
 * Thin extension functions that hand a fragment or toolbar on to ToolbarHelper and return what it
 * returns, plus a drawable lookup by name.
 */
package app.ui.extensions.common

import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.main.extensions.view.ToolbarHelper

fun Fragment.setupToolbar(title: String, toolbar: Toolbar) = ToolbarHelper.setupToolbar(this, title, toolbar)

/**
 * Two setNavigationIcon overloads exist: this one on a Toolbar takes a click action, while the
 * Fragment one below takes none.
 */
fun Toolbar.setNavigationIcon(iconRes: Int, onClick: () -> Unit) = ToolbarHelper.setNavigation(this, iconRes, onClick)

/** The screen's action bar (see [setupToolbar]) shows [iconRes] as its up button. */
fun Fragment.setNavigationIcon(iconRes: Int) = ToolbarHelper.setNavigationIcon(this, iconRes)

/** The drawable of this name, or 0 when the app has none. */
fun Context.getResourceId(name: String): Int = resources.getIdentifier(name, "drawable", packageName)
