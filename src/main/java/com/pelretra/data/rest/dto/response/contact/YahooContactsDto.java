package com.pelretra.data.rest.dto.response.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 5, 1}, bv = {1, 0, 3}, k = 1, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00028\u0002@\u0003X\u0083\u0004\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007"}, d2 = {"Lcom/pelretra/data/rest/dto/response/contact/YahooContactsDto;", "", "Lcom/pelretra/data/rest/dto/response/contact/YahooContacts;", "contacts", "Lcom/pelretra/data/rest/dto/response/contact/YahooContacts;", "<init>", "()V", "app_release"})
public final class YahooContactsDto {
    @SerializedName("contacts")
    @Expose
    @Nullable
    private YahooContacts contacts;
}
