package com.pelretra.ui.home_scope.chat_scope.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The quick voice message panel's player of the clip just recorded (layout_quick_record_view). */
class AudioPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
