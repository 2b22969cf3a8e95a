package app.chat.scope

/** The state of the saved messages' screen: it draws none of its own; its chat draws the messages. */
class ChatPresenterComponent
