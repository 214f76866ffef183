package com.cp.businessModel.shortVideo.model.event;

/**
 * Asks the short-video main screen to switch its page.
 */
public class ShortVideoSwitchEvent {
}
