package app.di.chat.providers2

import com.pelretra.data.model.settings.Group

/** The appearance list: each theme's row, in order, with whether it is the one chosen. */
data class AppearanceState(val groups: List<Pair<Group, Boolean>>)
