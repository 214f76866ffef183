/*
 * Named shortcuts over RoundImageOptions.Builder. Several pairs return the same options under two
 * names: createDefault and create, createOptions and create, roundOptions and createRoundOptions,
 * and localImageOptions and createLocalOptions.
 */
package net.ellerix.library.imageloader;

/**
 * The display options the screens use.
 */
public final class ImageOptionsFactory {

    private ImageOptionsFactory() {
    }

    public static RoundImageOptions create() {
        // Uses the builder's defaults only; DiskCacheConfig.Builder takes this as its default
        // display options.
        return new RoundImageOptions.Builder().build();
    }

    public static RoundImageOptions createDefault() {
        return create();
    }

    public static RoundImageOptions create(int placeholder, int error) {
        // Resource ids of 0 leave the picture unset when ImageLoader2 builds the request.
        return new RoundImageOptions.Builder().setPlaceholder(placeholder).setError(error).build();
    }

    public static RoundImageOptions createOptions(int placeholder, int error) {
        return create(placeholder, error);
    }

    public static RoundImageOptions createRoundOptions(int placeholder, int error) {
        // The round flag becomes the circle crop that ImageLoader2 applies.
        return new RoundImageOptions.Builder().setPlaceholder(placeholder).setError(error).setRound(true).build();
    }

    public static RoundImageOptions roundOptions(int placeholder, int error) {
        return createRoundOptions(placeholder, error);
    }

    public static RoundImageOptions createNoAnim(int placeholder, int error) {
        // Turning animation off makes ImageLoader2 add dontAnimate.
        return new RoundImageOptions.Builder().setPlaceholder(placeholder).setError(error).setAnim(false).build();
    }

    /** Local files: no placeholder, no animation. */
    public static RoundImageOptions createLocalOptions() {
        return new RoundImageOptions.Builder().setAnim(false).build();
    }

    public static RoundImageOptions localImageOptions() {
        return createLocalOptions();
    }
}
