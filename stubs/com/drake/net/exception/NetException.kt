// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Response

/** Base of the request errors; an IOException so OkHttp interceptors may throw it. */
open class NetException(
    open val response: Response?,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

/** The response could not be converted to the requested type. */
class ConvertException(
    response: Response?,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response, message, cause)

/** HTTP 400..499. */
class RequestParamsException(
    response: Response?,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response, message, cause)

/** HTTP 500 and above. */
class ServerResponseException(
    response: Response?,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response, message, cause)

/** The server could not be reached (no connection, unknown host, connection refused). */
class NetworkingException(
    response: Response? = null,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response, message, cause)
