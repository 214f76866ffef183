package com.cp.businessModel.shortVideo.event.bus;

/**
 * A short video was published.
 */
public class PublishSuccessEvent {
}
