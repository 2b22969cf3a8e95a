package com.pelretra.data.rest.dto.response.chat;

import com.pelretra.data.model.chat.Options;
import com.pelretra.data.rest.dto.settings.DisappearingMessageDto;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(mv = {1, 5, 1}, bv = {1, 0, 3}, k = 1, d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B'\u0012\u0006\u0010\u0013\u001a\u00020\u0012\u0012\u0006\u0010\u000b\u001a\u00020\u0006\u0012\u0006\u0010\u000e\u001a\u00020\r\u0012\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u000f\u0010\u0005\u001a\u00020\u0002H\0\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u0019\u0010\u0007\u001a\u00020\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\t\u0010\nR\u0019\u0010\u000b\u001a\u00020\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000b\u0010\b\u001a\u0004\b\f\u0010\nR\u0019\u0010\u000e\u001a\u00020\r8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\u0010\u0010\u0011R\u0019\u0010\u0013\u001a\u00020\u00128\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u0015\u0010\u0016\u00a8\u0006\u0019"}, d2 = {"Lcom/pelretra/data/rest/dto/response/chat/ChatOptionsDto;", "", "Lcom/pelretra/data/model/chat/Options;", "toModel$app_release", "()Lcom/pelretra/data/model/chat/Options;", "toModel", "", "hiding", "Z", "getHiding", "()Z", "archive", "getArchive", "Lcom/pelretra/data/rest/dto/settings/DisappearingMessageDto;", "disappearing", "Lcom/pelretra/data/rest/dto/settings/DisappearingMessageDto;", "getDisappearing", "()Lcom/pelretra/data/rest/dto/settings/DisappearingMessageDto;", "Lcom/pelretra/data/rest/dto/response/chat/MuteDto;", "mute", "Lcom/pelretra/data/rest/dto/response/chat/MuteDto;", "getMute", "()Lcom/pelretra/data/rest/dto/response/chat/MuteDto;", "<init>", "(Lcom/pelretra/data/rest/dto/response/chat/MuteDto;ZLcom/pelretra/data/rest/dto/settings/DisappearingMessageDto;Z)V", "app_release"})
public final class ChatOptionsDto {
    private final boolean archive;
    @NotNull
    private final DisappearingMessageDto disappearing;
    private final boolean hiding;
    @NotNull
    private final MuteDto mute;

    public ChatOptionsDto(@NotNull MuteDto mute, boolean archive, @NotNull DisappearingMessageDto disappearing, boolean hiding) {
        Intrinsics.checkNotNullParameter(mute, "mute");
        Intrinsics.checkNotNullParameter(disappearing, "disappearing");
        this.mute = mute;
        this.archive = archive;
        this.disappearing = disappearing;
        this.hiding = hiding;
    }

    public final boolean getArchive() {
        return this.archive;
    }

    @NotNull
    public final DisappearingMessageDto getDisappearing() {
        return this.disappearing;
    }

    public final boolean getHiding() {
        return this.hiding;
    }

    @NotNull
    public final MuteDto getMute() {
        return this.mute;
    }

    @NotNull
    public final Options toModel$app_release() {
        boolean archive = this.archive;
        return new Options(this.mute.getStart(), this.mute.getEnd(), archive, this.disappearing.toModel$app_release(), this.hiding);
    }
}
