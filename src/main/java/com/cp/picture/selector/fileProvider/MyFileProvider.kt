/*
 * Subclasses the support library FileProvider without adding or overriding behavior.
 */
package com.cp.picture.selector.fileProvider

import android.support.v4.content.FileProvider

class MyFileProvider : FileProvider() {
}
