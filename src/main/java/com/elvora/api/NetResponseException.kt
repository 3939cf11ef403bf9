package com.elvora.api

import com.drake.net.exception.NetException
import okhttp3.Response

/** A business failure that the server reports in the body's result code, with its note as the message. */
class NetResponseException(val code: Int, response: Response, message: String?) : NetException(response, message)
