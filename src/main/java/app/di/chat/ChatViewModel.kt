package app.di.chat

import app.chat.repository.ChatUseCase
import app.chat.repository.ProfileRepository
import app.core.viewmodel.BaseViewModel

/** A view model as its only user, ChatViewModelFactory, builds it. No screen shows it, and nothing calls a member of it. */
class ChatViewModel(chat: ChatUseCase, profile: ProfileRepository) : BaseViewModel<Unit>()
