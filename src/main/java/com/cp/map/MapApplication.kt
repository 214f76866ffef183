/*
 * Implements the application lifecycle hooks for this module with empty bodies, so attaching,
 * creating and terminating run no module-specific setup.
 */
package com.cp.map

import android.app.Application
import android.content.Context

import com.base.delegate.ApplicationLifecycle

class MapApplication : ApplicationLifecycle {
	override fun attachBaseContext(application: Context) {
	}
	
	override fun onCreate(application: Application) {
	}
	
	override fun onTerminate(application: Application) {
	}
}
