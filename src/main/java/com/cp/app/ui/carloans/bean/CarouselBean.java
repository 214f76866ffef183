package com.cp.app.ui.carloans.bean;

public class CarouselBean {
}
