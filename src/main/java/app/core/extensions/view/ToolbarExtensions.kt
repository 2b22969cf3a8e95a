package app.core.extensions.view

import androidx.appcompat.widget.Toolbar
import app.main.extensions.view.ToolbarHelper

/** The toolbar's back button: [iconRes] as its icon, [onClick] at a tap. */
fun Toolbar.setupBackButton(iconRes: Int, onClick: () -> Unit) = ToolbarHelper.setNavigation(this, iconRes, onClick)
