/*
 * Small ViewEvent subclasses a view model sends to its screen, each carrying the one value the
 * screen needs to show or hide something.
 */
package app.core.viewmodel.common

import android.view.View
import app.core.viewmodel.ViewEvent

/** A toast with [text], or with the string [res] when the text is empty. */
class ToastEvent(val text: String = "", val res: Int = View.NO_ID) : ViewEvent()

class ProgressEvent(val isVisible: Boolean) : ViewEvent()

class OverlayEvent(val isVisible: Boolean) : ViewEvent()

class ConnectionEvent(val isConnected: Boolean) : ViewEvent()

class ActiveCallEvent(val isVisible: Boolean) : ViewEvent()
