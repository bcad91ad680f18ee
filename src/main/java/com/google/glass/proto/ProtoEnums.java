package com.google.glass.proto;

/**
 * Looks up the values of protobuf enums, which are int constants of an interface.
 */
public final class ProtoEnums {
  private ProtoEnums() {}

  /**
   * The value of the constant {@code name} of {@code enumType}.
   *
   * @throws IllegalArgumentException when there is no such constant
   */
  public static int getValue(Class<?> enumType, String name) {
    try {
      return enumType.getField(name).getInt(null);
    } catch (NoSuchFieldException | IllegalAccessException e) {
      throw new IllegalArgumentException("No value " + name + " in " + enumType.getName(), e);
    }
  }
}
