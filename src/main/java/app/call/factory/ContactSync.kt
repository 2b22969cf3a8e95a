package app.call.factory

/**
 * As its only user, ContactSyncFactory, builds it: with nothing. Nothing in the app calls a member
 * of it; the address book's sync is ContactSyncer's.
 */
class ContactSync
