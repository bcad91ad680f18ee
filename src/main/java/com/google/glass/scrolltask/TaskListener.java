/*
 * Empty interface; CardTask holds an instance in its listener field.
 */
package com.google.glass.scrolltask;

public interface TaskListener {
}
