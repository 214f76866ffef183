/*
 * Read-only holder. Both lists stay null unless something writes the fields directly, since no
 * constructor or setter sets them.
 */
package com.cp.app.ui.carloans.bean;

import java.util.List;

/**
 * A page of the car loan list: the cars and the banner above them.
 */
public class CarLoanBean {
    private List<CarInfo> carInfo;
    private List<CarouselBean> carousel;

    public List<CarInfo> getCarInfo() {
        return carInfo;
    }

    public List<CarouselBean> getCarousel() {
        return carousel;
    }
}
