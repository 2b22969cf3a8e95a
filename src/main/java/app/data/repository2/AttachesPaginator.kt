package app.data.repository2

/** The attachments' paginator, bound by PaginatorsModule and passed to NetworkService; nothing calls a member of it. */
interface AttachesPaginator
