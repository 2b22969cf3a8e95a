package app.core.util.theme

import android.app.Activity
import com.pelretra.R

object ThemeColors {
    /** The app's colours for [activity]; it runs before the activity's views are made. */
    fun applyTo(activity: Activity) = activity.setTheme(R.style.AppTheme)
}
