package app.chat.sync

import app.data.repository2.CallsRepository
import app.data.repository2.ChatRepository3
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository

/** A session over the calls', chats', users' and preferences' repositories as SessionFactory builds it; nothing calls a member of it. */
class Session(
    callsRepository: CallsRepository,
    chatRepository: ChatRepository3,
    userRepository: UserRepository,
    preferencesRepository: PreferencesRepository2
)
