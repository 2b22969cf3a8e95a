package app.network

/** The CDN's REST calls; those that uploads and downloads make come with them. */
interface ApiCdnService
