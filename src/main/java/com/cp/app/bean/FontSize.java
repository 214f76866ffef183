/*
 * Font scale presets stored as percentages, with a lookup from the integer back to the preset.
 */
package com.cp.app.bean;

public enum FontSize {
    SMALL(75), NORMAL(100), LARGE(125);

    int value;

    FontSize(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static FontSize valueOf(int value) {
        FontSize fontSize;
        // Only 75 and 125 map to their own presets; 100 and any unknown value fall back to NORMAL.
        switch (value) {
            case 75:
                fontSize = SMALL;
                break;
            case 125:
                fontSize = LARGE;
                break;
            default:
                fontSize = NORMAL;
                break;
        }
        return fontSize;
    }

}
