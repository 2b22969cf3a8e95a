/*
 * Two DSL markers, so a messaging block cannot reach an outer receiver.
 */
package app.notification.core.style.messaging.dsl

/** Marks the messaging style's DSL (the conversation and the messages added to it). */
@DslMarker
annotation class MessagingScopeDsl

@DslMarker
annotation class MessagingBuilderDsl
