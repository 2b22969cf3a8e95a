package com.pelretra.data.rest.dto.response.outlook

/** Outlook's contacts answer; its fields come with the Outlook contacts import. */
class ResponseDto
