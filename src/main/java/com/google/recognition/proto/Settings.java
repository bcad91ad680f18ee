package com.google.recognition.proto;

import com.google.i.a.d;

/**
 * A message held by com.google.speech.messages.SettingsHolder (field 1). None of its holders reads
 * a field of it, so it keeps every field it reads and writes them back as they were.
 */
public final class Settings extends d {
}
