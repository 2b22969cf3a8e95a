/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.session.storage.ApiTask;

/** The request of PerformerFactory.createTokenRequest and createValidateRequest: a token. */
public class TokenRequest extends ApiTask<Boolean> {
    private final String token;
    private final boolean flag;

    public TokenRequest(String token) {
        this(token, false);
    }

    public TokenRequest(String token, boolean flag) {
        this.token = token;
        this.flag = flag;
    }
}
