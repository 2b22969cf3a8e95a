/*
 * Gives the image buttons of the chat bars one open base to build on. Its three constructors pass
 * straight to AppCompatImageButton, so a subclass can be created in code or inflated from XML,
 * with or without a default style attribute.
 */
package common.ui.widget.chat.header.image.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** A picture button of the chat's bars; the chat's own buttons build on it. */
open class HeaderButton : AppCompatImageButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
