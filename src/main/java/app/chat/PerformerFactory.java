/*
 * Static factory that turns chat operations into Performer objects, each backed by a request class
 * from the chat request package. Most methods just construct the request from their arguments.
 * Some also attach extra configuration before returning: a ChatDialogHelper result callback for
 * dialog creation and occupant updates, a Bundle for list and count requests, or a RequestBuilder
 * for dialog, message and unread queries. Nothing is shared between calls, so each returned
 * Performer is a fresh object that the caller executes.
 */
package app.chat;

import android.os.Bundle;

import app.session.storage.ApiTask;
import app.session.storage.ApiTaskWithBundle;
import chat.request.CountRequest;
import chat.request.CreateDialogRequest;
import chat.request.DeleteRequest;
import chat.request.DialogEntityRequest;
import chat.request.DialogOccupantsUpdateRequest;
import chat.request.DialogUpdateRequest;
import chat.request.DialogsListRequest;
import chat.request.GetDialogRequest;
import chat.request.GroupRequest;
import chat.request.JoinRequest;
import chat.request.ListRequest;
import chat.request.MarkReadRequest;
import chat.request.MessagesListRequest;
import chat.request.SendMessageRequest;
import chat.request.TokenRequest;
import chat.request.UnreadCountRequest;
import chat.request.UnreadCountRequest2;
import chat.update.MessageStatusUpdate2;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.server.Performer;

import java.util.ArrayList;
import java.util.Set;

import app.util.builder.OperationsBuilder;
import app.util.builder.RequestBuilder;
import app.util.rest.CountTask;
import app.util.rest.ParsedRequest;

public class PerformerFactory extends ApiTask
{
    /**
     * Private so the class is used only through its static methods, even though it extends
     * ApiTask.
     */
    private PerformerFactory() {
    }

    public static Performer<Void> createUpdateRequest(String first, String second, MessageStatusUpdate2 statusUpdate) {
        return new DialogUpdateRequest(first, second, statusUpdate);
    }

    public static Performer<Boolean> createTokenRequest(String str) {
        return new TokenRequest(str);
    }

    public static Performer<QBChatDialog> createDialogCreateRequest(QBChatDialog qBChatDialog) {
        DialogEntityRequest dialogEntityRequest = new CreateDialogRequest(qBChatDialog);
        // The callback is attached before returning so the created dialog's result passes through
        // ChatDialogHelper; occupant updates are wired the same way.
        dialogEntityRequest.setResultCallback(new ChatDialogHelper.ResultCallback());
        return dialogEntityRequest;
    }

    public static Performer<QBChatMessage> createMessageRequest(QBChatMessage qBChatMessage, boolean flag) {
        return new SendMessageRequest(qBChatMessage, flag);
    }

    public static Performer<Void> createRemoveRequest(String str, boolean flag) {
        return new DeleteRequest(str, flag);
    }

    public static Performer<ArrayList<String>> createListRequest(
            StringifyArrayList<String> stringifyArrayList,
            boolean flag,
            Bundle bundle
    ) {
        // The Bundle is passed through unchanged, with no null check here.
        ApiTaskWithBundle<ArrayList<String>> listRequest = new ListRequest(stringifyArrayList, flag);
        listRequest.setBundle(bundle);
        return listRequest;
    }

    public static Performer<Void> createJoinRequest(String str, boolean flag) {
        return new JoinRequest(str, flag);
    }

    public static Performer<Void> createGroupRequest(Set<String> highLevelpresences, boolean flag) {
        return new GroupRequest(highLevelpresences, flag);
    }

    public static Performer<QBChatDialog> createDialogRequest(String str) {
        return new GetDialogRequest(str);
    }

    public static Performer<ArrayList<QBChatDialog>> createDialogsListRequest(
                                          QBDialogType qBDialogType, RequestBuilder requestBuilder) {
        // Only the dialog type goes to the constructor; the query options come from the
        // RequestBuilder.
        ParsedRequest<ArrayList<QBChatDialog>> dialogsListRequest = new DialogsListRequest(qBDialogType);
        dialogsListRequest.setRequestBuilder(requestBuilder);
        return dialogsListRequest;
    }

    public static Performer<Integer> createCountRequest(RequestBuilder requestBuilder, Bundle bundle) {
        // Both the RequestBuilder and the Bundle are set on one CountRequest before it is
        // returned.
        CountRequest countRequest = new CountRequest();
        countRequest.setRequestBuilder(requestBuilder);
        countRequest.setBundle(bundle);
        return countRequest;
    }

    public static Performer<ArrayList<QBChatMessage>> createMessagesListRequest(
            QBChatDialog qBChatDialog, RequestBuilder requestBuilder) {
        ParsedRequest<ArrayList<QBChatMessage>> messagesListRequest = new MessagesListRequest(qBChatDialog);
        messagesListRequest.setRequestBuilder(requestBuilder);
        return messagesListRequest;
    }

    public static Performer<Integer> createUnreadCountRequest(String str) {
        // Builds an UnreadCountRequest from the string alone; createUnreadRequest builds the same
        // class but also attaches a RequestBuilder.
        return new UnreadCountRequest(str);
    }

    public static Performer<Integer> createUnreadRequest(String str, RequestBuilder requestBuilder) {
        // Same request class as createUnreadCountRequest, typed as CountTask so that the
        // RequestBuilder can be set.
        CountTask unreadCountRequest = new UnreadCountRequest(str);
        unreadCountRequest.setRequestBuilder(requestBuilder);
        return unreadCountRequest;
    }

    public static Performer<Integer> createUnreadCountsRequest(Set<String> highLevelpresences, Bundle bundle) {
        // Passes the whole set to a single UnreadCountRequest2, then attaches the Bundle.
        ApiTaskWithBundle<Integer> unreadCountRequest2 = new UnreadCountRequest2(highLevelpresences);
        unreadCountRequest2.setBundle(bundle);
        return unreadCountRequest2;
    }

    public static Performer<Void> createAddUsersRequest(String str, StringifyArrayList<String> stringifyArrayList) {
        // Builds a MarkReadRequest from the string and the list, in that order.
        return new MarkReadRequest(str, stringifyArrayList);
    }

    public static Performer<QBChatDialog> createDialogUpdateRequest(QBChatDialog dialog, OperationsBuilder operationsBuilder) {
        DialogEntityRequest dialogEntityRequest = new DialogOccupantsUpdateRequest(dialog, operationsBuilder);
        dialogEntityRequest.setResultCallback(new ChatDialogHelper.ResultCallback());
        return dialogEntityRequest;
    }

    public static Performer<Boolean> createValidateRequest(String str, boolean flag) {
        // Uses the two-argument TokenRequest constructor, unlike createTokenRequest, which passes
        // only the string.
        return new TokenRequest(str, flag);
    }

    @Deprecated
    public static Performer<QBChatDialog> createLegacyDialogUpdate(
            QBChatDialog dialog, OperationsBuilder operationsBuilder
    ) {
        // Delegates unchanged, so this returns the same request type, with the same
        // ChatDialogHelper callback, as createDialogUpdateRequest.
        return PerformerFactory.createDialogUpdateRequest(dialog, operationsBuilder);
    }


}
