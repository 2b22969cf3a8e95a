package app.paging.attaches

import app.data.repository2.AttachesPaginator
import javax.inject.Inject

/** The attachments' paginator that PaginatorsModule binds; nothing calls a member of it. */
class AttachesPaginatorImpl @Inject constructor() : AttachesPaginator
