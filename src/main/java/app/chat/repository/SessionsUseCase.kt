package app.chat.repository

/** The sessions' use case as the first commit's SessionsPresenterFactory names it; nothing calls a member of it. */
interface SessionsUseCase
