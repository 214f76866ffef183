package com.cp.app.bean.home;

public class ViolationBean {
}
