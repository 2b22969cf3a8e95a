package core.platform.utils.display

import android.content.Context
import common.ui.theme.util.ThemeColors

/** [dp] density-independent pixels in pixels of this context's screen. */
fun Context.dpToPx(dp: Float): Float = ThemeColors.dp(this, dp)
