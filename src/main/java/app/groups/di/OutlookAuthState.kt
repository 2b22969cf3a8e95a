package app.groups.di

/** The state of the Outlook sign-in screen ([GroupsFragment2]); the screen shows none but its page. */
abstract class OutlookAuthState
