/*
 * Builds MessageSender instances for Dagger from eight providers, one for each constructor
 * argument. The providers are stored as given and resolved only in get(), which builds a new
 * sender every time. newInstance does the same construction from values already in hand.
 */
package app.data.repository;

import app.injection.MessageBuilder;
import app.chat.sync.UnreadMessagesTracker;
import app.data.db.DatabaseHelper;
import app.packet.mapper.PacketDbMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.UploadManager;
import com.pelretra.application.managers.XmppManager;
import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.DHEncryptionMain;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageSenderFactory implements Factory<MessageSender> {
    private final Provider<DHEncryptionMain> dhEncryptionProvider;
  
    private final Provider<AesHelper> aesHelperProvider;
  
    private final Provider<XmppManager> xmppManagerProvider;
  
    /**
     * Supplies the UnreadMessagesTracker, which fills the fourth constructor argument.
     */
    private final Provider<UnreadMessagesTracker> settingsProvider;
  
    /**
     * Supplies the DatabaseHelper, which fills the fifth constructor argument.
     */
    private final Provider<DatabaseHelper> apiProvider;
  
    private final Provider<UploadManager> uploadManagerProvider;
  
    /**
     * Supplies the MessageBuilder, the seventh constructor argument.
     */
    private final Provider<MessageBuilder> chatDbProvider;
  
    /**
     * Supplies the PacketDbMapper, the last constructor argument.
     */
    private final Provider<PacketDbMapper> messageDbProvider;

    public MessageSenderFactory(Provider<DHEncryptionMain> dhEncryptionProvider,
        Provider<AesHelper> aesHelperProvider, Provider<XmppManager> xmppManagerProvider,
                                Provider<UnreadMessagesTracker> settingsProvider, Provider<DatabaseHelper> apiProvider,
        Provider<UploadManager> uploadManagerProvider, Provider<MessageBuilder> chatDbProvider,
        Provider<PacketDbMapper> messageDbProvider) {
        this.dhEncryptionProvider = dhEncryptionProvider;
        this.aesHelperProvider = aesHelperProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.settingsProvider = settingsProvider;
        this.apiProvider = apiProvider;
        this.uploadManagerProvider = uploadManagerProvider;
        this.chatDbProvider = chatDbProvider;
        this.messageDbProvider = messageDbProvider;
    }

    @Override
    public MessageSender get() {
        // The providers are read in constructor order. Any provider with side effects on get()
        // therefore runs in this order: encryption, AES helper, XMPP manager, tracker, database
        // helper, upload manager, builder, mapper.
        return newInstance(dhEncryptionProvider.get(), aesHelperProvider.get(),
                xmppManagerProvider.get(), settingsProvider.get(), apiProvider.get(),
                uploadManagerProvider.get(), chatDbProvider.get(), messageDbProvider.get());
    }

    public static MessageSenderFactory create(Provider<DHEncryptionMain> dhEncryptionProvider,
            Provider<AesHelper> aesHelperProvider, Provider<XmppManager> xmppManagerProvider,
                                              Provider<UnreadMessagesTracker> settingsProvider, Provider<DatabaseHelper> apiProvider,
            Provider<UploadManager> uploadManagerProvider, Provider<MessageBuilder> chatDbProvider,
            Provider<PacketDbMapper> messageDbProvider) {
        return new MessageSenderFactory(dhEncryptionProvider, aesHelperProvider,
                xmppManagerProvider, settingsProvider, apiProvider, uploadManagerProvider,
                chatDbProvider, messageDbProvider);
    }

    /**
     * The argument order must match MessageSender's constructor exactly. Several parameter names
     * differ from their types, so match each argument by type: settings is the
     * UnreadMessagesTracker and api is the DatabaseHelper.
     */
    public static MessageSender newInstance(DHEncryptionMain dhEncryption, AesHelper aesHelper,
                                            XmppManager xmppManager, UnreadMessagesTracker settings, DatabaseHelper api,
                                            UploadManager uploadManager, MessageBuilder chatDb, PacketDbMapper messageDb) {
        return new MessageSender(dhEncryption, aesHelper, xmppManager, settings, api, uploadManager, chatDb, messageDb);
    }
}
