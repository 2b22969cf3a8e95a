package app.chat.ui.homescope.account

/** The own profile as its screen shows it: the user id, display name, status, phones (the unconfirmed last), e-mails and picture. */
data class AccountState(
    val snatchId: String,
    val name: String,
    val status: String,
    val phones: List<String>,
    val emails: List<String>,
    /** The address of the profile's picture (its thumbnail) on the CDN. */
    val avatarUrl: String,
    /** The numbers of [phones] added and not confirmed yet. */
    val unverifiedPhones: List<String> = emptyList()
)
