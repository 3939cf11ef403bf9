// Stand-in for com.drake.brv (not served by any registry here): written from this project's callers.
package com.drake.brv.annotaion

/** Where DefaultDecoration puts its dividers: between rows (VERTICAL), between columns (HORIZONTAL), or both (GRID). */
enum class DividerOrientation { VERTICAL, HORIZONTAL, GRID }
