package app.ui.resetpassword

/** Why the reset code could not be sent; a number is the seconds to wait before asking again. */
class ResetPasswordState(val message: String)
