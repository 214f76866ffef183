package com.cp.businessModel.message.model.event;

/**
 * Asks the message screens to load their unread counts again.
 */
public class MessageRefreshEvent {
}
