package com.cp.configuration.location;

/**
 * Hears where the device is, or why that could not be found.
 */
public interface LocationCallbak {
    void locationComplete(LocationEntity entity);

    void locationError(String error);
}
