/*
 * Segment kinds that choose how SchematicView draws each piece.
 */
package com.google.glass.maps;

public enum SegmentType {
  START,
  TRANSFER,
  CONTINUE,
  END
}
