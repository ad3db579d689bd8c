/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.norlaro.lib_common.api

object CommonRequest {
}
