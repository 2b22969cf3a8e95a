package com.pelretra.data.rest.dto.response.outlook

/** Outlook's token answer; its fields come with the Outlook contacts import. */
class AuthResponseDto
