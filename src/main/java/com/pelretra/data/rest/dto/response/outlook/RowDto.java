package com.pelretra.data.rest.dto.response.outlook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 5, 1}, bv = {1, 0, 3}, k = 1, d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010 \n\u0002\b\b\n\u0002\u0010\u000e\n\u0002\b\u0016\n\u0002\u0018\u0002\n\u0002\b7\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\bW\u0010XR$\u0010\u0003\u001a\n\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R\u001e\u0010\u0007\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\t\u0010\nR\u001e\u0010\f\u001a\u0004\u0018\u00010\u000b8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\f\u0010\r\u001a\u0004\b\u000e\u0010\u000fR$\u0010\u0010\u001a\n\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0010\u0010\u0004\u001a\u0004\b\u0011\u0010\u0006R\u001e\u0010\u0012\u001a\u0004\u0018\u00010\u000b8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0012\u0010\r\u001a\u0004\b\u0013\u0010\u000fR\u001e\u0010\u0014\u001a\u0004\u0018\u00010\u000b8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0014\u0010\r\u001a\u0004\b\u0015\u0010\u000fR\u001e\u0010\u0016\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0016\u0010\b\u001a\u0004\b\u0017\u0010\nR\u001e\u0010\u0018\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0018\u0010\b\u001a\u0004\b\u0019\u0010\nR\u001e\u0010\u001a\u001a\u0004\u0018\u00010\u000b8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001a\u0010\r\u001a\u0004\b\u001b\u0010\u000fR\u001e\u0010\u001c\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001c\u0010\b\u001a\u0004\b\u001d\u0010\nR\u001e\u0010\u001e\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001e\u0010\b\u001a\u0004\b\u001f\u0010\nR\u001e\u0010 \u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b \u0010\b\u001a\u0004\b!\u0010\nR$\u0010#\u001a\n\u0012\u0004\u0012\u00020\"\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b#\u0010\u0004\u001a\u0004\b$\u0010\u0006R\u001e\u0010%\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b%\u0010\b\u001a\u0004\b&\u0010\nR\u001e\u0010'\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b'\u0010\b\u001a\u0004\b(\u0010\nR\u001e\u0010)\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b)\u0010\b\u001a\u0004\b*\u0010\nR\u001e\u0010+\u001a\u0004\u0018\u00010\u000b8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b+\u0010\r\u001a\u0004\b,\u0010\u000fR\u001e\u0010-\u001a\u0004\u0018\u00010\u000b8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b-\u0010\r\u001a\u0004\b.\u0010\u000fR\u001e\u0010/\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b/\u0010\b\u001a\u0004\b0\u0010\nR\u001e\u00101\u001a\u0004\u0018\u00010\u000b8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b1\u0010\r\u001a\u0004\b2\u0010\u000fR\u001e\u00103\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b3\u0010\b\u001a\u0004\b4\u0010\nR\u001e\u00105\u001a\u0004\u0018\u00010\u000b8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b5\u0010\r\u001a\u0004\b6\u0010\u000fR\u001e\u00107\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b7\u0010\b\u001a\u0004\b8\u0010\nR$\u00109\u001a\n\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b9\u0010\u0004\u001a\u0004\b:\u0010\u0006R\u001e\u0010;\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b;\u0010\b\u001a\u0004\b<\u0010\nR\u001e\u0010=\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b=\u0010\b\u001a\u0004\b>\u0010\nR\u001e\u0010?\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b?\u0010\b\u001a\u0004\b@\u0010\nR\u001e\u0010A\u001a\u0004\u0018\u00010\u000b8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\bA\u0010\r\u001a\u0004\bB\u0010\u000fR\u001e\u0010C\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\bC\u0010\b\u001a\u0004\bD\u0010\nR\u001e\u0010E\u001a\u0004\u0018\u00010\u000b8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\bE\u0010\r\u001a\u0004\bF\u0010\u000fR\u001e\u0010G\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\bG\u0010\b\u001a\u0004\bH\u0010\nR$\u0010I\u001a\n\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\bI\u0010\u0004\u001a\u0004\bJ\u0010\u0006R\u001e\u0010K\u001a\u0004\u0018\u00010\u000b8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\bK\u0010\r\u001a\u0004\bL\u0010\u000fR\u001e\u0010M\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\bM\u0010\b\u001a\u0004\bN\u0010\nR\u001e\u0010O\u001a\u0004\u0018\u00010\u000b8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\bO\u0010\r\u001a\u0004\bP\u0010\u000fR\u001e\u0010Q\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\bQ\u0010\b\u001a\u0004\bR\u0010\nR\u001e\u0010S\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\bS\u0010\b\u001a\u0004\bT\u0010\nR$\u0010U\u001a\n\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\bU\u0010\u0004\u001a\u0004\bV\u0010\u0006\u00a8\u0006Y"}, d2 = {"Lcom/pelretra/data/rest/dto/response/outlook/RowDto;", "", "", "categories", "Ljava/util/List;", "getCategories", "()Ljava/util/List;", "yomiGivenName", "Ljava/lang/Object;", "getYomiGivenName", "()Ljava/lang/Object;", "", "companyName", "Ljava/lang/String;", "getCompanyName", "()Ljava/lang/String;", "imAddresses", "getImAddresses", "parentFolderId", "getParentFolderId", "personalNotes", "getPersonalNotes", "assistantName", "getAssistantName", "middleName", "getMiddleName", "givenName", "getGivenName", "title", "getTitle", "yomiCompanyName", "getYomiCompanyName", "officeLocation", "getOfficeLocation", "Lcom/pelretra/data/rest/dto/response/outlook/EmailDto;", "emailAddresses", "getEmailAddresses", "manager", "getManager", "yomiSurname", "getYomiSurname", "department", "getDepartment", "id", "getId", "displayName", "getDisplayName", "spouseName", "getSpouseName", "lastModifiedDateTime", "getLastModifiedDateTime", "birthday", "getBirthday", "surname", "getSurname", "nickName", "getNickName", "children", "getChildren", "jobTitle", "getJobTitle", "businessHomePage", "getBusinessHomePage", "generation", "getGeneration", "createdDateTime", "getCreatedDateTime", "initials", "getInitials", "mobilePhone", "getMobilePhone", "businessAddress", "getBusinessAddress", "businessPhones", "getBusinessPhones", "fileAs", "getFileAs", "otherAddress", "getOtherAddress", "changeKey", "getChangeKey", "homeAddress", "getHomeAddress", "profession", "getProfession", "homePhones", "getHomePhones", "<init>", "()V", "app_release"})
public final class RowDto {
    @SerializedName("assistantName")
    @Expose
    @Nullable
    private Object assistantName;
    @SerializedName("birthday")
    @Expose
    @Nullable
    private Object birthday;
    @SerializedName("businessAddress")
    @Expose
    @Nullable
    private Object businessAddress;
    @SerializedName("businessHomePage")
    @Expose
    @Nullable
    private Object businessHomePage;
    @SerializedName("businessPhones")
    @Expose
    @Nullable
    private List<Object> businessPhones;
    @SerializedName("categories")
    @Expose
    @Nullable
    private List<Object> categories;
    @SerializedName("changeKey")
    @Expose
    @Nullable
    private String changeKey;
    @SerializedName("children")
    @Expose
    @Nullable
    private List<Object> children;
    @SerializedName("companyName")
    @Expose
    @Nullable
    private String companyName;
    @SerializedName("createdDateTime")
    @Expose
    @Nullable
    private String createdDateTime;
    @SerializedName("department")
    @Expose
    @Nullable
    private Object department;
    @SerializedName("displayName")
    @Expose
    @Nullable
    private String displayName;
    @SerializedName("emailAddresses")
    @Expose
    @Nullable
    private List<EmailDto> emailAddresses;
    @SerializedName("fileAs")
    @Expose
    @Nullable
    private String fileAs;
    @SerializedName("generation")
    @Expose
    @Nullable
    private Object generation;
    @SerializedName("givenName")
    @Expose
    @Nullable
    private String givenName;
    @SerializedName("homeAddress")
    @Expose
    @Nullable
    private Object homeAddress;
    @SerializedName("homePhones")
    @Expose
    @Nullable
    private List<Object> homePhones;
    @SerializedName("id")
    @Expose
    @Nullable
    private String id;
    @SerializedName("imAddresses")
    @Expose
    @Nullable
    private List<Object> imAddresses;
    @SerializedName("initials")
    @Expose
    @Nullable
    private Object initials;
    @SerializedName("jobTitle")
    @Expose
    @Nullable
    private Object jobTitle;
    @SerializedName("lastModifiedDateTime")
    @Expose
    @Nullable
    private String lastModifiedDateTime;
    @SerializedName("manager")
    @Expose
    @Nullable
    private Object manager;
    @SerializedName("middleName")
    @Expose
    @Nullable
    private Object middleName;
    @SerializedName("mobilePhone")
    @Expose
    @Nullable
    private String mobilePhone;
    @SerializedName("nickName")
    @Expose
    @Nullable
    private Object nickName;
    @SerializedName("officeLocation")
    @Expose
    @Nullable
    private Object officeLocation;
    @SerializedName("otherAddress")
    @Expose
    @Nullable
    private Object otherAddress;
    @SerializedName("parentFolderId")
    @Expose
    @Nullable
    private String parentFolderId;
    @SerializedName("personalNotes")
    @Expose
    @Nullable
    private String personalNotes;
    @SerializedName("profession")
    @Expose
    @Nullable
    private Object profession;
    @SerializedName("spouseName")
    @Expose
    @Nullable
    private Object spouseName;
    @SerializedName("surname")
    @Expose
    @Nullable
    private String surname;
    @SerializedName("title")
    @Expose
    @Nullable
    private Object title;
    @SerializedName("yomiCompanyName")
    @Expose
    @Nullable
    private Object yomiCompanyName;
    @SerializedName("yomiGivenName")
    @Expose
    @Nullable
    private Object yomiGivenName;
    @SerializedName("yomiSurname")
    @Expose
    @Nullable
    private Object yomiSurname;

    @Nullable
    public final Object getAssistantName() {
        return this.assistantName;
    }

    @Nullable
    public final Object getBirthday() {
        return this.birthday;
    }

    @Nullable
    public final Object getBusinessAddress() {
        return this.businessAddress;
    }

    @Nullable
    public final Object getBusinessHomePage() {
        return this.businessHomePage;
    }

    @Nullable
    public final List<Object> getBusinessPhones() {
        return this.businessPhones;
    }

    @Nullable
    public final List<Object> getCategories() {
        return this.categories;
    }

    @Nullable
    public final String getChangeKey() {
        return this.changeKey;
    }

    @Nullable
    public final List<Object> getChildren() {
        return this.children;
    }

    @Nullable
    public final String getCompanyName() {
        return this.companyName;
    }

    @Nullable
    public final String getCreatedDateTime() {
        return this.createdDateTime;
    }

    @Nullable
    public final Object getDepartment() {
        return this.department;
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    @Nullable
    public final List<EmailDto> getEmailAddresses() {
        return this.emailAddresses;
    }

    @Nullable
    public final String getFileAs() {
        return this.fileAs;
    }

    @Nullable
    public final Object getGeneration() {
        return this.generation;
    }

    @Nullable
    public final String getGivenName() {
        return this.givenName;
    }

    @Nullable
    public final Object getHomeAddress() {
        return this.homeAddress;
    }

    @Nullable
    public final List<Object> getHomePhones() {
        return this.homePhones;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final List<Object> getImAddresses() {
        return this.imAddresses;
    }

    @Nullable
    public final Object getInitials() {
        return this.initials;
    }

    @Nullable
    public final Object getJobTitle() {
        return this.jobTitle;
    }

    @Nullable
    public final String getLastModifiedDateTime() {
        return this.lastModifiedDateTime;
    }

    @Nullable
    public final Object getManager() {
        return this.manager;
    }

    @Nullable
    public final Object getMiddleName() {
        return this.middleName;
    }

    @Nullable
    public final String getMobilePhone() {
        return this.mobilePhone;
    }

    @Nullable
    public final Object getNickName() {
        return this.nickName;
    }

    @Nullable
    public final Object getOfficeLocation() {
        return this.officeLocation;
    }

    @Nullable
    public final Object getOtherAddress() {
        return this.otherAddress;
    }

    @Nullable
    public final String getParentFolderId() {
        return this.parentFolderId;
    }

    @Nullable
    public final String getPersonalNotes() {
        return this.personalNotes;
    }

    @Nullable
    public final Object getProfession() {
        return this.profession;
    }

    @Nullable
    public final Object getSpouseName() {
        return this.spouseName;
    }

    @Nullable
    public final String getSurname() {
        return this.surname;
    }

    @Nullable
    public final Object getTitle() {
        return this.title;
    }

    @Nullable
    public final Object getYomiCompanyName() {
        return this.yomiCompanyName;
    }

    @Nullable
    public final Object getYomiGivenName() {
        return this.yomiGivenName;
    }

    @Nullable
    public final Object getYomiSurname() {
        return this.yomiSurname;
    }
}
