/*
 * An immutable width and height in pixels; thumbnail() gives a 200 by 200 square, and the
 * constructor takes any values without checking them.
 */
package net.ellerix.library.imageloader.assist;

/**
 * Target size of a decoded image in pixels.
 */
public class ImageSize {

    private static final int THUMBNAIL = 200;

    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static ImageSize thumbnail() {
        return new ImageSize(THUMBNAIL, THUMBNAIL);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
