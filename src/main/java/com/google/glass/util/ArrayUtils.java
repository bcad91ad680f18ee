/*
 * Array helpers that accept null: a null array counts as empty and has length 0.
 */
package com.google.glass.util;

public final class ArrayUtils {
  public static boolean isEmpty(Object[] array) {
    return (array == null) || (array.length == 0);
  }

  public static int length(Object[] array) {
    return array == null ? 0 : array.length;
  }
}
