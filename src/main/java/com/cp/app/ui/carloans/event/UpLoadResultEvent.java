/*
 * uploadType is a public field and stays 0 until the poster sets it.
 */
package com.cp.app.ui.carloans.event;

/**
 * EventBus event: the photos of one upload type (the "提交类型" value) were uploaded.
 */
public class UpLoadResultEvent {

    public int uploadType;

    public UpLoadResultEvent() {
    }
}
