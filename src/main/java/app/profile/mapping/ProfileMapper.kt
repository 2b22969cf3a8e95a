/*
 * Builds a ProfileModel from a ProfileDto. Each nested DTO is converted with its toModel
 * extension, and urlCreator is passed only to the avatar. Scalar fields are copied unchanged. The
 * autoload flags are not read from the DTO and default to Wi-Fi on, cellular off.
 */
package app.profile.mapping

import com.pelretra.application.utils.UrlCreator
import com.pelretra.data.model.ProfileModel
import com.pelretra.data.rest.dto.ProfileDto
import java.text.ParseException
import javax.inject.Inject

class ProfileMapper @Inject constructor() {

    /**
     * Nothing here parses directly, so a ParseException can only come from the called conversions
     * or the constructor.
     */
    @Throws(ParseException::class)
    fun toProfileModel(
        urlCreator: UrlCreator,
        dto: ProfileDto,
        wifiAutoload: Boolean = true,
        cellularAutoload: Boolean = false
    ): ProfileModel {
        return ProfileModel(
            dto.id,
            dto.avatar.toModel(urlCreator),
            dto.connection.toModel(),
            dto.contacts.toModel(),
            dto.countryCode,
            dto.credentials.toModel(),
            dto.privacy.toModel(),
            dto.publicKey,
            dto.settings.toModel(),
            dto.snatchId,
            dto.snatchName,
            dto.status,
            wifiAutoload,
            cellularAutoload
        )
    }
}
