package app.call.factory

import app.data.repository2.AttachesPaginator
import com.pelretra.application.utils.NetworkUtil

/** The network's service as its only user, NetworkServiceFactory, builds it; nothing calls a member of it. */
class NetworkService(repository: AttachesPaginator, networkUtil: NetworkUtil)
