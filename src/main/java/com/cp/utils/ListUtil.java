package com.cp.utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * List helpers.
 */
public class ListUtil {

    /** A new modifiable list of the given items. */
    @SafeVarargs
    public static <T> ArrayList<T> asList(T... items) {
        // Arrays.asList alone gives a fixed-size list; copying it into an ArrayList allows add and
        // remove.
        return new ArrayList<>(Arrays.asList(items));
    }
}
