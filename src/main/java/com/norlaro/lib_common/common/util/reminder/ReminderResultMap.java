/*
 * An empty final class with no fields, methods or behaviour.
 */
package com.norlaro.lib_common.common.util.reminder;

public final class ReminderResultMap {
}
