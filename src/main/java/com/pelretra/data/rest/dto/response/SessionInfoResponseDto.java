package com.pelretra.data.rest.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.pelretra.data.model.settings.SessionInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u000b\n\u0002\u0010\t\n\u0002\b\r\u0018\u00002\u00020\u0001B_\u0012\u0006\u0010\u001f\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\u0006\u0010\u001b\u001a\u00020\u0005\u0012\u0006\u0010\u000e\u001a\u00020\n\u0012\u0006\u0010\u000f\u001a\u00020\n\u0012\u0006\u0010\u000b\u001a\u00020\n\u0012\u0006\u0010\u0017\u001a\u00020\u0016\u0012\u0006\u0010\u0012\u001a\u00020\u0005\u0012\u0006\u0010\u001d\u001a\u00020\u0005\u0012\u0006\u0010\u0014\u001a\u00020\u0005\u0012\u0006\u0010\u0010\u001a\u00020\u0005\u00a2\u0006\u0004\b!\u0010\"J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u001c\u0010\u0006\u001a\u00020\u00058\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0007\u001a\u0004\b\b\u0010\tR\u001c\u0010\u000b\u001a\u00020\n8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\u000b\u0010\rR\u001c\u0010\u000e\u001a\u00020\n8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000e\u0010\f\u001a\u0004\b\u000e\u0010\rR\u001c\u0010\u000f\u001a\u00020\n8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000f\u0010\f\u001a\u0004\b\u000f\u0010\rR\u001c\u0010\u0010\u001a\u00020\u00058\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0010\u0010\u0007\u001a\u0004\b\u0011\u0010\tR\u001c\u0010\u0012\u001a\u00020\u00058\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0007\u001a\u0004\b\u0013\u0010\tR\u001c\u0010\u0014\u001a\u00020\u00058\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0007\u001a\u0004\b\u0015\u0010\tR\u001c\u0010\u0017\u001a\u00020\u00168\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0019\u0010\u001aR\u001c\u0010\u001b\u001a\u00020\u00058\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001b\u0010\u0007\u001a\u0004\b\u001c\u0010\tR\u001c\u0010\u001d\u001a\u00020\u00058\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001d\u0010\u0007\u001a\u0004\b\u001e\u0010\tR\u001c\u0010\u001f\u001a\u00020\u00058\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001f\u0010\u0007\u001a\u0004\b \u0010\t\u00a8\u0006#", d2 = {"Lcom/pelretra/data/rest/dto/response/SessionInfoResponseDto;", "", "Lcom/pelretra/data/model/settings/SessionInfo;", "toModel", "()Lcom/pelretra/data/model/settings/SessionInfo;", "", "countryCode", "Ljava/lang/String;", "getCountryCode", "()Ljava/lang/String;", "", "isIsTablet", "Z", "()Z", "isIsDesktop", "isIsMobile", "source", "getSource", "os", "getOs", "requestIp", "getRequestIp", "", "lastTime", "J", "getLastTime", "()J", "deviceId", "getDeviceId", "platform", "getPlatform", "browser", "getBrowser", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZZZJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class SessionInfoResponseDto {
    @Expose
    @SerializedName("browser")
    @NotNull
    private final String browser;
    @Expose
    @SerializedName("countryCode")
    @NotNull
    private final String countryCode;
    @Expose
    @SerializedName("deviceID")
    @NotNull
    private final String deviceId;
    @Expose
    @SerializedName("isDesktop")
    private final boolean isIsDesktop;
    @Expose
    @SerializedName("isMobile")
    private final boolean isIsMobile;
    @Expose
    @SerializedName("isTablet")
    private final boolean isIsTablet;
    @Expose
    @SerializedName("lastTime")
    private final long lastTime;
    @Expose
    @SerializedName("os")
    @NotNull
    private final String os;
    @Expose
    @SerializedName("platform")
    @NotNull
    private final String platform;
    @Expose
    @SerializedName("requestIp")
    @NotNull
    private final String requestIp;
    @Expose
    @SerializedName("source")
    @NotNull
    private final String source;

    public SessionInfoResponseDto(@NotNull String browser, @NotNull String countryCode, @NotNull String deviceId, boolean isIsDesktop, boolean isIsMobile, boolean isIsTablet, long lastTime, @NotNull String os, @NotNull String platform, @NotNull String requestIp, @NotNull String source) {
        Intrinsics.checkNotNullParameter(browser, "browser");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(requestIp, "requestIp");
        Intrinsics.checkNotNullParameter(source, "source");
        this.browser = browser;
        this.countryCode = countryCode;
        this.deviceId = deviceId;
        this.isIsDesktop = isIsDesktop;
        this.isIsMobile = isIsMobile;
        this.isIsTablet = isIsTablet;
        this.lastTime = lastTime;
        this.os = os;
        this.platform = platform;
        this.requestIp = requestIp;
        this.source = source;
    }

    @NotNull
    public final String getBrowser() {
        return this.browser;
    }

    @NotNull
    public final String getCountryCode() {
        return this.countryCode;
    }

    @NotNull
    public final String getDeviceId() {
        return this.deviceId;
    }

    public final long getLastTime() {
        return this.lastTime;
    }

    @NotNull
    public final String getOs() {
        return this.os;
    }

    @NotNull
    public final String getPlatform() {
        return this.platform;
    }

    @NotNull
    public final String getRequestIp() {
        return this.requestIp;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    public final boolean isIsDesktop() {
        return this.isIsDesktop;
    }

    public final boolean isIsMobile() {
        return this.isIsMobile;
    }

    public final boolean isIsTablet() {
        return this.isIsTablet;
    }

    @NotNull
    public final SessionInfo toModel() {
        return new SessionInfo(this.browser, this.countryCode, this.deviceId, this.isIsDesktop, this.isIsMobile, this.isIsTablet, this.lastTime, this.os, this.platform, this.requestIp, this.source);
    }
}
