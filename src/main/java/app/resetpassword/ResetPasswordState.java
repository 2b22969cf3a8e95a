/*
 * Holds one immutable snapshot of the reset screen's outcome: four flags plus a dialog message,
 * read through getters.
 */
package app.resetpassword;

import org.jetbrains.annotations.NotNull;

public final class ResetPasswordState {

    /**
     * True only in the state the presenter sets after the reset request succeeds.
     */
    private final boolean passwordSuccessfullyChanged;
    private final boolean showDialog;
    private final boolean showNotValidPasswordExceptionToast;
    private final boolean showContainLoginExceptionToast;
    @NotNull
    private final String dialogMessage;

    /**
     * Only the presenter's fallback error path uses this form, passing the error text as the
     * message. Every state the presenter builds leaves showDialog false.
     */
    public ResetPasswordState(boolean passwordSuccessfullyChanged, boolean showDialog, boolean showNotValidPasswordExceptionToast, boolean showContainLoginExceptionToast, @NotNull String dialogMessage) {
        this.passwordSuccessfullyChanged = passwordSuccessfullyChanged;
        this.showDialog = showDialog;
        this.showNotValidPasswordExceptionToast = showNotValidPasswordExceptionToast;
        this.showContainLoginExceptionToast = showContainLoginExceptionToast;
        this.dialogMessage = dialogMessage;
    }

    /**
     * Package-private shorthand that sets dialogMessage to an empty string, so states built this
     * way never carry a null message.
     */
    ResetPasswordState(
            boolean passwordSuccessfullyChanged,
            boolean showDialog,
            boolean showNotValidPasswordExceptionToast,
            boolean showContainLoginExceptionToast) {
        this(passwordSuccessfullyChanged, showDialog, showNotValidPasswordExceptionToast, showContainLoginExceptionToast, "");
    }

    /**
     * All flags false with an empty message: a neutral state with nothing to show.
     */
    public ResetPasswordState() {
        this(false, false, false, false);
    }

    @NotNull
    public final String getDialogMessage() {
        return dialogMessage;
    }

    public final boolean isPasswordSuccessfullyChanged() {
        return passwordSuccessfullyChanged;
    }

    public final boolean isShowContainLoginExceptionToast() {
        return showContainLoginExceptionToast;
    }

    public final boolean isShowDialog() {
        return showDialog;
    }

    public final boolean isShowNotValidPasswordExceptionToast() {
        return showNotValidPasswordExceptionToast;
    }
}
