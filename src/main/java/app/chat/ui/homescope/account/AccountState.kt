package app.chat.ui.homescope.account

/** The own profile as its screen shows it: the user id, display name, status, phones and e-mails. */
data class AccountState(
    val snatchId: String,
    val name: String,
    val status: String,
    val phones: List<String>,
    val emails: List<String>
)
