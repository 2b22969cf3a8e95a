package common.ui.theme.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Sizes and colours of the app's theme, for views that draw themselves. */
object ThemeColors {
    /** [dp] density-independent pixels in pixels of [context]'s screen. */
    fun dp(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** The colour [id] as [context]'s theme gives it. */
    fun color(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
