/*
 * Two DSL markers that keep the inbox style's builder scopes apart.
 */
package app.notification.core.style.inbox.dsl

/** Marks the inbox style's DSL (the style and its lines). */
@DslMarker
annotation class InboxStyleDsl

@DslMarker
annotation class InboxLineDsl
