/*
 * Singleton request configurer that sets the JSON body to one field, category, with the value "2".
 */
package com.elvora.api

import com.drake.net.request.BodyRequest

internal data object VersionUpdateCategoryBody : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.json("category" to "2")
    }
}
