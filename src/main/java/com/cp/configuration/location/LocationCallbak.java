/*
 * Receives location results; implementing the error method is optional.
 */
package com.cp.configuration.location;

public interface LocationCallbak {

    void locationComplete(LocationEntity entity);

    /** No position could be found. */
    default void locationError(String error) {
    }
}
