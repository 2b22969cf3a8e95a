/*
 * Three DSL markers, one for each level of channel setup: group, channel list, channel.
 */
package app.notification.dsl

/** Marks the channel-setup DSL's groups and channel lists, so an inner block can't reach an outer receiver. */
@DslMarker
annotation class ChannelGroupDsl

@DslMarker
annotation class ChannelListDsl

@DslMarker
annotation class ChannelDsl
