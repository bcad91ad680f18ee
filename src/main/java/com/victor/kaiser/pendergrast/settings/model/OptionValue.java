/*
 * Holds the display text of one choice offered by an option setting.
 */
package com.victor.kaiser.pendergrast.settings.model;

public final class OptionValue {
  private String text;

  public OptionValue(String text) {
    this.text = text;
  }

  public final String getText() {
    return text;
  }
}
