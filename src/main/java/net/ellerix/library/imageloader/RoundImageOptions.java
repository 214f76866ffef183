/*
 * Immutable display options for one image load, built only through Builder: the builder collects
 * the placeholder and error drawable resource ids and the round and anim flags, and build() copies
 * them into a new options object whose getters just return them. Unset ids stay 0 and round stays
 * false, so an options object built with no setters is unrounded but animated.
 */
package net.ellerix.library.imageloader;

/**
 * How one image is shown: placeholder and error images, rounded or not, animated or not.
 */
public class RoundImageOptions {

    private final int placeholder;
    private final int error;
    private final boolean round;
    private final boolean anim;

    private RoundImageOptions(Builder builder) {
        this.placeholder = builder.placeholder;
        this.error = builder.error;
        this.round = builder.round;
        this.anim = builder.anim;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getError() {
        return error;
    }

    public boolean isRound() {
        return round;
    }

    public boolean isAnim() {
        return anim;
    }

    public static class Builder {
        private int placeholder;
        private int error;
        private boolean round;
        /**
         * Starts as true, unlike the other fields, so animation has to be switched off explicitly
         * with setAnim(false).
         */
        private boolean anim = true;

        public Builder setPlaceholder(int resId) {
            this.placeholder = resId;
            return this;
        }

        public Builder setError(int resId) {
            this.error = resId;
            return this;
        }

        public Builder setRound(boolean round) {
            this.round = round;
            return this;
        }

        public Builder setAnim(boolean anim) {
            this.anim = anim;
            return this;
        }

        public RoundImageOptions build() {
            return new RoundImageOptions(this);
        }
    }
}
