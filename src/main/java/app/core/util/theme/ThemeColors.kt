/*
 * Resolves theme attributes into resource ids, colours and drawables, and applies the app theme;
 * every attribute read goes through themeValue.
 */
package app.core.util.theme

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.core.extensions.showToast
import com.pelretra.R

object ThemeColors {
    /** The app's colours for [activity]; it runs before the activity's views are made. */
    fun applyTo(activity: Activity) = activity.setTheme(R.style.AppTheme)

    /** The resource (a drawable, a colour) that the theme's attribute [attr] names. */
    @JvmStatic
    fun resolve(context: Context, attr: Int): Int = themeValue(context, attr).resourceId

    /** The colour that the theme's attribute [attr] gives. */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int {
        val value = themeValue(context, attr)
        // An attribute that refers to a resource is read as a colour resource; an attribute that
        // holds a colour directly returns its data.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /** A short toast with [text], as OpenIntentUtil calls it. */
    @JvmStatic
    fun showToast(context: Context, text: String) = context.showToast(text)

    /** The drawable [res] as the theme of [context] shows it. */
    @JvmStatic
    fun getDrawable(context: Context, res: Int): Drawable? = ContextCompat.getDrawable(context, res)

    /**
     * resolveRefs set to true follows references to the final value. An attribute missing from the
     * theme leaves resourceId at 0, so resolve returns 0.
     */
    private fun themeValue(context: Context, attr: Int) =
        TypedValue().also { context.theme.resolveAttribute(attr, it, true) }
}
