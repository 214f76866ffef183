/*
 * Empty class with no fields, so its type alone identifies the event.
 */
package com.cp.selectedLocation.eventBar

class CloseAllSelectedLocationActivityEvent
