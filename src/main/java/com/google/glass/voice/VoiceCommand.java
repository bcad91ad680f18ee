/*
 * Parcelable voice command that carries the spoken literal and a timestamp. Equality and hashing
 * use only the literal. At class load, a static bidirectional map pairs integer codes with
 * VoiceCommandPhrase constants, and a regex for tag suffixes is compiled.
 */
package com.google.glass.voice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.regex.Pattern;

public class VoiceCommand
  implements Parcelable
{
  public static final Parcelable.Creator<VoiceCommand> CREATOR = new VoiceCommandCreator();
  private static com.google.common.collect.BiMap commandTypes;
  private static final Pattern tagPattern;
  private final String literal;
  private final long timestamp;

  static
  {
    // Captures the text after the last "_tag_" up to the next whitespace or the end of input; the
    // greedy prefix makes the final occurrence win, so "a_tag_x b_tag_y" yields "y".
    Pattern pattern = Pattern.compile(".*_tag_(.*?)(?=\\s|$)");
    tagPattern = pattern;
    // A BiMap rejects mapping one value from two different keys, so each phrase can be paired with
    // only one code.
    commandTypes = com.google.common.collect.HashBiMap.create();
    commandTypes.put(3, VoiceCommandPhrase.ADD_AN_EVENT);
    commandTypes.put(7, VoiceCommandPhrase.LOG_A_MEAL);
    commandTypes.put(1, VoiceCommandPhrase.POST_AN_UPDATE);
    commandTypes.put(8, VoiceCommandPhrase.REMEMBER_WHERE_I_AM);
    commandTypes.put(0, VoiceCommandPhrase.TAKE_A_NOTE);
    commandTypes.put(10, VoiceCommandPhrase.REMIND_ME);
    commandTypes.put(11, VoiceCommandPhrase.POST_A_QUESTION);
  }

  private VoiceCommand(String literal, long timestamp)
  {
    this.literal = literal;
    this.timestamp = timestamp;
  }

  VoiceCommand(String literal, long timestamp, byte unused)
  {
    this(literal, timestamp);
  }

  public final String getLiteral()
  {
    return this.literal;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    // Because classes must match exactly, a subclass instance never equals a plain VoiceCommand;
    // the timestamp is ignored.
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    VoiceCommand command = (VoiceCommand)other;
    if (this.literal == null ? command.literal != null : !this.literal.equals(command.literal))
      return false;
    return true;
  }

  @Override
  public int hashCode()
  {
    int hash = this.literal == null ? 0 : this.literal.hashCode();
    // Gives the literal's hash plus 31, or 31 for a null literal, which stays consistent with
    // equals.
    return hash + 31;
  }

  @Override
  public String toString()
  {
    return this.literal;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Writes the literal and then the timestamp; the creator has to read them back in this same
    // order.
    parcel.writeString(this.literal);
    parcel.writeLong(this.timestamp);
  }
}
