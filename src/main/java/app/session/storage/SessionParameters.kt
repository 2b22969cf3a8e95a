package app.session.storage

/** What opens a REST session; kept as JSON. */
class SessionParameters
