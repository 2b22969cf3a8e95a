/*
 * Holds one user record as read from a server response through Gson and turns it into a ServerUser
 * with toModel. The server fields are combined with the caller's own profile, which decides the
 * contact, blocked and favorite flags. Avatar, privacy, termination and the email and phone lists
 * can be replaced through setters before conversion. The other fields are fixed at construction.
 */
package com.pelretra.data.rest.dto.response;

import app.core.data.model.profile.UserProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.pelretra.data.model.ServerUser;
import com.pelretra.data.rest.dto.settings.AvatarDto;
import com.pelretra.data.rest.dto.settings.PrivacyDto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserResponseDto {
    @Expose
    @SerializedName("snatchID")
    @NotNull
    private final String snatchId;

    @Expose
    @SerializedName("snatchName")
    @NotNull
    private final String snatchName;

    @Expose
    @SerializedName("status")
    @Nullable
    private final String status;

    @Expose
    @SerializedName("publicKey")
    @NotNull
    private final String publicKey;

    @Expose
    @SerializedName("qbID")
    private final int qbId;

    @Expose
    @SerializedName("avatar")
    @Nullable
    private AvatarDto avatar;

    @Expose
    @SerializedName("privacy")
    @Nullable
    private PrivacyDto privacy;

    @Expose
    @SerializedName("hash")
    @Nullable
    private final String hash;

    @Expose
    @SerializedName("updated")
    @Nullable
    private final Long updated;

    @Expose
    @SerializedName("isTerminated")
    @Nullable
    private Boolean isTerminated;

    @Expose
    @SerializedName("emails")
    @Nullable
    private List<String> emails;

    @Expose
    @SerializedName("phones")
    @Nullable
    private List<String> phones;

    /**
     * Only snatchId, snatchName and publicKey are checked for null here, and a null one makes the
     * call throw. Every other reference may be null, and toModel supplies the fallbacks.
     */
    public UserResponseDto(@NotNull String snatchId, @NotNull String snatchName, @Nullable String status, @NotNull String publicKey, int qbId, @Nullable AvatarDto avatar, @Nullable PrivacyDto privacy, @Nullable String hash, @Nullable Long updated, @Nullable Boolean isTerminated, @Nullable List<String> emails, @Nullable List<String> phones) {
        Intrinsics.checkNotNullParameter(snatchId, "snatchId");
        Intrinsics.checkNotNullParameter(snatchName, "snatchName");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        this.snatchId = snatchId;
        this.snatchName = snatchName;
        this.status = status;
        this.publicKey = publicKey;
        this.qbId = qbId;
        this.avatar = avatar;
        this.privacy = privacy;
        this.hash = hash;
        this.updated = updated;
        this.isTerminated = isTerminated;
        this.emails = emails;
        this.phones = phones;
    }

    // Default-argument constructor: each set bit in the mask replaces the matching optional argument with null.
    public UserResponseDto(String snatchId, String snatchName, String status, String publicKey, int qbId, AvatarDto avatar, PrivacyDto privacy, String hash, Long updated, Boolean isTerminated, List emails, List phones, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 32 through 2048 cover the sixth to twelfth parameters in order, and the first five
        // are always passed through. For example, a mask of 96 (32 | 64) nulls avatar and privacy
        // and keeps everything else.
        this(snatchId, snatchName, status, publicKey, qbId, (defaultsMask & 32) != 0 ? null : avatar, (defaultsMask & 64) != 0 ? null : privacy, (defaultsMask & 128) != 0 ? null : hash, (defaultsMask & 256) != 0 ? null : updated, (defaultsMask & 512) != 0 ? null : isTerminated, (defaultsMask & 1024) != 0 ? null : emails, (defaultsMask & 2048) != 0 ? null : phones);
    }

    @Nullable
    public final AvatarDto getAvatar() {
        return this.avatar;
    }

    @Nullable
    public final List<String> getEmails() {
        return this.emails;
    }

    @Nullable
    public final List<String> getPhones() {
        return this.phones;
    }

    @Nullable
    public final PrivacyDto getPrivacy() {
        return this.privacy;
    }

    @Nullable
    public final Boolean isTerminated() {
        return this.isTerminated;
    }

    public final void setAvatar(@Nullable AvatarDto avatarDto) {
        this.avatar = avatarDto;
    }

    public final void setEmails(@Nullable List<String> emails) {
        this.emails = emails;
    }

    public final void setPhones(@Nullable List<String> phones) {
        this.phones = phones;
    }

    public final void setPrivacy(@Nullable PrivacyDto privacyDto) {
        this.privacy = privacyDto;
    }

    public final void setTerminated(@Nullable Boolean isTerminated) {
        this.isTerminated = isTerminated;
    }

    @NotNull
    public final ServerUser toModel(@NotNull UserProfile selfProfile) {
        Intrinsics.checkNotNullParameter(selfProfile, "selfProfile");
        String snatchId = this.snatchId;
        String snatchName = this.snatchName;
        int qbId = this.qbId;
        String publicKey = this.publicKey;
        String status = this.status;
        // A missing status becomes an empty string, so the model never gets a null status.
        if (status == null) {
            status = "";
        }
        String thumbUrl = null;
        String origin;
        AvatarDto avatarDto = this.avatar;
        if (avatarDto != null && (origin = avatarDto.getOrigin()) != null) {
            // The thumbnail sits next to the original, prefixed with "thumb_"
            thumbUrl = StringsKt.replace(origin, Intrinsics.stringPlus(this.snatchId, "/"), Intrinsics.stringPlus(this.snatchId, "/thumb_"), false);
        }
        AvatarDto avatarDto2 = this.avatar;
        String originUrl = avatarDto2 == null ? null : avatarDto2.getOrigin();
        String hash = this.hash;
        PrivacyDto privacyDto = this.privacy;
        // When privacy is absent, the online, avatar and status privacy values all become null
        // rather than 0.
        Integer onlinePrivacy = privacyDto == null ? null : Integer.valueOf(privacyDto.getOnline());
        PrivacyDto privacyDto2 = this.privacy;
        Integer avatarPrivacy = privacyDto2 == null ? null : Integer.valueOf(privacyDto2.getAvatar());
        PrivacyDto privacyDto3 = this.privacy;
        Integer statusPrivacy = privacyDto3 == null ? null : Integer.valueOf(privacyDto3.getStatus());
        Boolean isTerminated = this.isTerminated;
        // A missing isTerminated value counts as not terminated.
        boolean terminated = isTerminated == null ? false : isTerminated.booleanValue();
        // Each flag tests whether this user's snatchId appears in the matching id list of the
        // given profile.
        boolean inContacts = selfProfile.getContactIds().contains(this.snatchId);
        boolean inBlocked = selfProfile.getBlockedIds().contains(this.snatchId);
        boolean inFavorites = selfProfile.getFavoriteIds().contains(this.snatchId);
        // Null lists become empty lists, so the model always gets non-null email and phone lists.
        List<String> emails = this.emails == null ? CollectionsKt.emptyList() : this.emails;
        List<String> phones = this.phones == null ? CollectionsKt.emptyList() : this.phones;
        // The arguments are positional. snatchId fills both the first and third slots, and
        // inFavorites comes before inBlocked here even though they are computed in the other
        // order. Any change must follow ServerUser's parameter order exactly.
        return new ServerUser(
                snatchId, qbId, snatchId, thumbUrl, originUrl,
                terminated,
                inContacts,
                inFavorites,
                inBlocked,
                snatchName, statusPrivacy, avatarPrivacy, onlinePrivacy,
                hash, status, publicKey,
                emails,
                phones
        );
    }
}
