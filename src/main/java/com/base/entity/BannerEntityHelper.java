/*
 * Declares an empty public class with no fields or methods.
 */
package com.base.entity;

public class BannerEntityHelper {
}
