package app.chat.repository

/** The profile's repository as the first commit's factories name it (ChatViewModelFactory of app.di.chat); nothing calls a member of it. */
interface ProfileRepository
