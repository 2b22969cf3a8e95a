package com.pelretra.data.model.packet.attach;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0012\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u0011\n\u0002\b\u000f\u0018\u00002\u00020\u0001B?\u0012\n\b\u0002\u0010#\u001a\u0004\u0018\u00010\u0012\u0012\u000e\u0010\u001a\u001a\n\u0012\u0004\u0012\u00020\u0012\u0018\u00010\u0019\u0012\u000e\u0010 \u001a\n\u0012\u0004\u0012\u00020\u0012\u0018\u00010\u0019\u0012\n\b\u0002\u0010\u0013\u001a\u0004\u0018\u00010\u0012\u00a2\u0006\u0004\b&\u0010'J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u001f\u0010\n\u001a\u00020\t2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001f\u0010\f\u001a\u00020\t2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\f\u0010\u000bJ\u001f\u0010\u0010\u001a\u00020\u00022\u0006\u0010\u000e\u001a\u00020\r2\u0006\u0010\u000f\u001a\u00020\rH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011R$\u0010\u0013\u001a\u0004\u0018\u00010\u00128\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R*\u0010\u001a\u001a\n\u0012\u0004\u0012\u00020\u0012\u0018\u00010\u00198\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u001a\u0010\u001b\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001fR*\u0010 \u001a\n\u0012\u0004\u0012\u00020\u0012\u0018\u00010\u00198\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b \u0010\u001b\u001a\u0004\b!\u0010\u001d\"\u0004\b\"\u0010\u001fR$\u0010#\u001a\u0004\u0018\u00010\u00128\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b#\u0010\u0014\u001a\u0004\b$\u0010\u0016\"\u0004\b%\u0010\u0018\u00a8\u0006(", d2 = {"Lcom/pelretra/data/model/packet/attach/ContactAttach;", "Lcom/pelretra/data/model/packet/attach/Attach;", "", "needsEncryption", "()Z", "", "key", "Lcom/pelretra/application/utils/AesHelper;", "aesHelper", "Lh/u1;", "encrypt", "([BLcom/pelretra/application/utils/AesHelper;)V", "decrypt", "", "packetType", "messageType", "isValid", "(II)Z", "", "snatchID", "Ljava/lang/String;", "getSnatchID", "()Ljava/lang/String;", "setSnatchID", "(Ljava/lang/String;)V", "", "phones", "[Ljava/lang/String;", "getPhones", "()[Ljava/lang/String;", "setPhones", "([Ljava/lang/String;)V", "emails", "getEmails", "setEmails", "fn", "getFn", "setFn", "<init>", "(Ljava/lang/String;[Ljava/lang/String;[Ljava/lang/String;Ljava/lang/String;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ContactAttach implements Attach {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("fn")
    @org.jetbrains.annotations.Nullable
    private String fn;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("phones")
    @org.jetbrains.annotations.Nullable
    private java.lang.String[] phones;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("emails")
    @org.jetbrains.annotations.Nullable
    private java.lang.String[] emails;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("snatchID")
    @org.jetbrains.annotations.Nullable
    private java.lang.String snatchID;
    
    @java.lang.Override()
    public boolean needsEncryption() {
        return fn != null || phones != null || emails != null;
    }
    
    @java.lang.Override()
    public void encrypt(@org.jetbrains.annotations.NotNull()
    byte[] key, @org.jetbrains.annotations.NotNull()
    com.pelretra.application.utils.AesHelper aesHelper) throws java.lang.Exception {
        if (fn != null) {
            fn = aesHelper.encrypt(key, fn);
        }
        if (phones != null) {
            for (int i = 0; i < phones.length; i++) {
                phones[i] = aesHelper.encrypt(key, phones[i]);
            }
        }
        if (emails != null) {
            for (int i = 0; i < emails.length; i++) {
                emails[i] = aesHelper.encrypt(key, emails[i]);
            }
        }
    }
    
    @java.lang.Override()
    public void decrypt(@org.jetbrains.annotations.NotNull()
    byte[] key, @org.jetbrains.annotations.NotNull()
    com.pelretra.application.utils.AesHelper aesHelper) throws java.lang.Exception {
        if (fn != null) {
            fn = aesHelper.decrypt(key, fn);
        }
        if (phones != null) {
            for (int i = 0; i < phones.length; i++) {
                phones[i] = aesHelper.decrypt(key, phones[i]);
            }
        }
        if (emails != null) {
            for (int i = 0; i < emails.length; i++) {
                emails[i] = aesHelper.decrypt(key, emails[i]);
            }
        }
    }
    
    @java.lang.Override()
    public boolean isValid(int packetType, int messageType) {
        if (fn == null || fn.length() == 0) {
            return false;
        }
        // Absent lists are allowed, present but empty ones are not
        if (phones != null && phones.length == 0) {
            return false;
        }
        if (emails != null && emails.length == 0) {
            return false;
        }
        return true;
    }
    
    public ContactAttach(@org.jetbrains.annotations.Nullable()
    java.lang.String fn, @org.jetbrains.annotations.Nullable()
    java.lang.String[] phones, @org.jetbrains.annotations.Nullable()
    java.lang.String[] emails, @org.jetbrains.annotations.Nullable()
    java.lang.String snatchID) {
        super();
        this.fn = fn;
        this.phones = phones;
        this.emails = emails;
        this.snatchID = snatchID;
    }
    
    // Default-argument bridge: bit 0 of the mask defaults fn, bit 3 defaults snatchID
    public ContactAttach(java.lang.String fn, java.lang.String[] phones, java.lang.String[] emails,
            java.lang.String snatchID, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : fn, phones, emails, (defaultsMask & 8) != 0 ? null : snatchID);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getFn() {
        return fn;
    }
    
    public final void setFn(@org.jetbrains.annotations.Nullable()
    java.lang.String fn) {
        this.fn = fn;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String[] getPhones() {
        return phones;
    }
    
    public final void setPhones(@org.jetbrains.annotations.Nullable()
    java.lang.String[] phones) {
        this.phones = phones;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String[] getEmails() {
        return emails;
    }
    
    public final void setEmails(@org.jetbrains.annotations.Nullable()
    java.lang.String[] emails) {
        this.emails = emails;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getSnatchID() {
        return snatchID;
    }
    
    public final void setSnatchID(@org.jetbrains.annotations.Nullable()
    java.lang.String snatchID) {
        this.snatchID = snatchID;
    }
}
