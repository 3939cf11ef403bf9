// Stand-in for com.drake.brv (not served by any registry here): written from this project's callers.
package com.drake.brv.annotaion

/** Where DefaultDecoration puts its dividers: between rows (VERTICAL), or between rows and columns (GRID). */
enum class DividerOrientation { VERTICAL, GRID }
