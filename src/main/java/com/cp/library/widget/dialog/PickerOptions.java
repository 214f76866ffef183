package com.cp.library.widget.dialog;

/**
 * Options of a picture picker dialog (none are set yet).
 */
public class PickerOptions {
}
