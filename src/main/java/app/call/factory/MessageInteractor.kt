package app.call.factory

import app.data.repository2.ChatRepository2
import app.data.repository2.MessageDao
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import app.packet.mapper.PacketDbMapper
import com.pelretra.application.utils.AesHelper
import com.pelretra.application.utils.DHEncryptionMain

/** The messages' interactor as its only user, MessageInteractorFactory, builds it; nothing calls a member of it. */
class MessageInteractor(
    chatRepository: ChatRepository2,
    messageRepository: MessageDao,
    userRepository: UserRepository,
    preferencesRepository: PreferencesRepository2,
    dhEncryption: DHEncryptionMain,
    aesHelper: AesHelper,
    storage: PacketDbMapper
)
