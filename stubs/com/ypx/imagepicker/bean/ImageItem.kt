// Stand-in for com.ypx.imagepicker (not served by any registry here): written from this project's callers.
package com.ypx.imagepicker.bean

import java.io.Serializable

/** A picked image: its file path or URL ("" for the empty "add" cell). */
class ImageItem : Serializable {
    var path: String = ""
}
