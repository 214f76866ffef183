/*
 * An empty type with no fields that only declares Serializable.
 */
package com.cp.app.bean;

public class BusinessBean implements java.io.Serializable {
}
