/*
 * Event carrying the id of a deleted short video.
 */
package com.base.eventBus.shortvideo

class DeleteShortVideoEvent(val id: String)
