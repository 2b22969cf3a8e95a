/*
 * Runs each submitted task on its own looper thread, one at a time in the order given. The thread
 * must be started before the first execute, because the lazy handler needs its looper.
 */
package app.videochat

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.Executor

/** The thread, named after its [owner], that a capturer's work runs on, one task after another in the order given. */
class CaptureExecutor(owner: Class<*>) : HandlerThread(owner.simpleName), Executor {
    private val handler by lazy { Handler(looper) }

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
