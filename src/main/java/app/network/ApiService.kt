package app.network

import com.pelretra.data.rest.dto.request.LocalFriendRequestDto
import com.pelretra.data.rest.dto.response.BaseResponseDto
import com.pelretra.data.rest.dto.response.LocalFriendResponseDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's back end. */
interface ApiService {
    @POST("/contacts/local")
    fun checkSnatchFriendLocalContacts(@Body body: LocalFriendRequestDto): Single<BaseResponseDto<LocalFriendResponseDto>>
}
