/*
 * Empty class with no fields or methods; nothing in it runs or holds state.
 */
package com.cp;

public class DataBindingTriggerClass {
}
