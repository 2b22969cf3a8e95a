package com.pelretra.data.model.packet.sync;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0012\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0006\bf\u0018\0 \u00122\u00020\u0001:\u0001\u0012J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u001f\u0010\n\u001a\u00020\t2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001f\u0010\f\u001a\u00020\t2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\f\u0010\u000bJ\u001f\u0010\u0010\u001a\u00020\u00022\u0006\u0010\u000e\u001a\u00020\r2\u0006\u0010\u000f\u001a\u00020\rH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0013", d2 = {"Lcom/pelretra/data/model/packet/sync/ChatSync;", "", "", "needsEncryption", "()Z", "", "key", "Lcom/pelretra/application/utils/AesHelper;", "aesHelper", "Lh/u1;", "encrypt", "([BLcom/pelretra/application/utils/AesHelper;)V", "decrypt", "", "packetType", "messageType", "isValid", "(II)Z", "Companion", "app_release"}, k = 1, mv = {1, 5, 1})
public abstract interface ChatSync {
    // Qualified on purpose: the simple name here would mean this field itself
    @org.jetbrains.annotations.NotNull()
    public static final com.pelretra.data.model.packet.sync.ChatSync.Companion Companion = com.pelretra.data.model.packet.sync.ChatSync.Companion.$$INSTANCE;
    
    public abstract boolean needsEncryption();
    
    public abstract void encrypt(@org.jetbrains.annotations.NotNull()
    byte[] key, @org.jetbrains.annotations.NotNull()
    com.pelretra.application.utils.AesHelper aesHelper) throws java.lang.Exception;
    
    public abstract void decrypt(@org.jetbrains.annotations.NotNull()
    byte[] key, @org.jetbrains.annotations.NotNull()
    com.pelretra.application.utils.AesHelper aesHelper) throws java.lang.Exception;
    
    public abstract boolean isValid(int packetType, int messageType);
    
    @kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u001f\u0010\u0006\u001a\f\u0012\u0006\b\u0001\u0012\u00020\u0005\u0018\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J'\u0010\f\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\f\u0010\r\u00a8\u0006\u0010", d2 = {"Lcom/pelretra/data/model/packet/sync/ChatSync$Companion;", "", "", "messageType", "Ljava/lang/Class;", "Lcom/pelretra/data/model/packet/sync/ChatSync;", "getClassFromMessageType", "(I)Ljava/lang/Class;", "Lb/f/e/m;", "json", "Lb/f/e/e;", "gson", "from", "(ILb/f/e/m;Lb/f/e/e;)Lcom/pelretra/data/model/packet/sync/ChatSync;", "<init>", "()V", "app_release"}, k = 1, mv = {1, 5, 1})
    public static final class Companion {
        public static final com.pelretra.data.model.packet.sync.ChatSync.Companion $$INSTANCE = new com.pelretra.data.model.packet.sync.ChatSync.Companion();
        
        private Companion() {
            super();
        }
        
        @org.jetbrains.annotations.Nullable()
        public final java.lang.Class<? extends com.pelretra.data.model.packet.sync.ChatSync> getClassFromMessageType(int messageType) {
            switch (messageType) {
                case 1:
                case 4:
                    return SnatchIdChat.class;
                case 2:
                case 3:
                case 6:
                    return IdsAndSnatchIdChat.class;
                case 5:
                    return IdsChat.class;
                case 9:
                    return ChatName.class;
                case 10:
                    return AvatarChat.class;
                case 11:
                    return MuteChat.class;
                case 12:
                    return DisappearingChat.class;
                case 16:
                case 19:
                    return StatusChat.class;
                default:
                    return null;
            }
        }
        
        @org.jetbrains.annotations.Nullable()
        public final com.pelretra.data.model.packet.sync.ChatSync from(int messageType, @org.jetbrains.annotations.NotNull()
        com.google.gson.JsonObject json, @org.jetbrains.annotations.NotNull()
        com.google.gson.Gson gson) {
            java.lang.Class<? extends com.pelretra.data.model.packet.sync.ChatSync> chatClass = getClassFromMessageType(messageType);
            if (chatClass == null) {
                return null;
            }
            return gson.fromJson(json, chatClass);
        }
    }
    
    @kotlin.Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 5, 1})
    public static final class DefaultImpls {
        
        public static void decrypt(@org.jetbrains.annotations.NotNull()
        com.pelretra.data.model.packet.sync.ChatSync sync, @org.jetbrains.annotations.NotNull()
        byte[] key, @org.jetbrains.annotations.NotNull()
        com.pelretra.application.utils.AesHelper aesHelper) throws java.lang.Exception {
            // nothing is encrypted by default
        }
        
        public static void encrypt(@org.jetbrains.annotations.NotNull()
        com.pelretra.data.model.packet.sync.ChatSync sync, @org.jetbrains.annotations.NotNull()
        byte[] key, @org.jetbrains.annotations.NotNull()
        com.pelretra.application.utils.AesHelper aesHelper) throws java.lang.Exception {
            // nothing is encrypted by default
        }
        
        public static boolean isValid(@org.jetbrains.annotations.NotNull()
        com.pelretra.data.model.packet.sync.ChatSync sync, int packetType, int messageType) {
            return false;
        }
        
        public static boolean needsEncryption(@org.jetbrains.annotations.NotNull()
        com.pelretra.data.model.packet.sync.ChatSync sync) {
            return false;
        }
    }
}
