/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.cp.app.ui.carloans.bean;

public class UpImgResualtBean {
}
