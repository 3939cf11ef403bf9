// Stand-in for com.lxj.xpopup (not served by any registry here): written from this project's callers.
package com.lxj.xpopup.enums

/** How a popup's content comes in; the first is the one the app asks for, the others are the stand-in's defaults. */
enum class PopupAnimation {
    TranslateFromTop,
    TranslateFromBottom,
    ScaleAlphaFromCenter,
}
