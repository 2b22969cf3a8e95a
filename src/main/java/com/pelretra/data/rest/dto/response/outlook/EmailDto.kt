package com.pelretra.data.rest.dto.response.outlook

/** An entry of an Outlook contact's emailAddresses (RowDto); read once the Outlook import is written. */
class EmailDto
