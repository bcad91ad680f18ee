/*
 * Declares an empty final class with no members or behavior.
 */
package com.google.glass.resources;

public final class ResourceStub {
}
