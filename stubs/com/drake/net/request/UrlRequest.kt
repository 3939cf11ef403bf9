// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.request

import okhttp3.RequestBody

/** A request without a body (GET); its parameters are in the path's query. */
class UrlRequest : BaseRequest() {
    override fun buildBody(): RequestBody? = null
}
