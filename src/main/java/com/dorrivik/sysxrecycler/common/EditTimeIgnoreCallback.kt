/*
 * A do-nothing string callback, passed where a callback is required.
 */
package com.dorrivik.sysxrecycler.common

val EditTimeIgnoreCallback: (String) -> Unit = {}
