package com.cp.configuration.location;

public interface LocationCallbak {

    void locationComplete(LocationEntity entity);
}
