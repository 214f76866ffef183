/*
 * Declares an empty route helper object with no paths or launchers.
 */
package com.base.route.module

object MainModuleHelper {
}
