package com.cp.app.bean;

public class BusinessBean {
}
