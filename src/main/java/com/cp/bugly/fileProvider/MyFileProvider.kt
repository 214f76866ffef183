/*
 * Subclasses FileProvider without adding or overriding any behaviour.
 */
package com.cp.bugly.fileProvider

import android.support.v4.content.FileProvider

class MyFileProvider : FileProvider()
