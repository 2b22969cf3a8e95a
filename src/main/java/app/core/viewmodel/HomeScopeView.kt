/*
 * What a home screen must show: connection state and an ongoing call.
 */
package app.core.viewmodel

/** A screen that shows the chat connection and the ongoing call. */
interface HomeScopeView {
    fun onConnectionChanged(isConnected: Boolean)

    fun setActiveCallVisible(isCallActive: Boolean)
}
