package app.network

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The CDN's REST calls; those that uploads and downloads make come with them. */
interface ApiCdnService {

    /** A file of the store, as it comes: [url] is its signed address (UrlCreator). */
    @Streaming
    @GET
    fun download(@Url url: String): Single<ResponseBody>
}
