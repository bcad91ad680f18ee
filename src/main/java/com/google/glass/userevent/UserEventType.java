package com.google.glass.userevent;

/**
 * The kinds of user event. Each has the code that the logged event carries.
 */
public enum UserEventType {
  /** A broadcast receiver took long to handle a broadcast. */
  TIMED_BROADCAST_RECEIVER(1),
  /** An HTTP request ended: its method, outcome, latency and the networks around it. */
  CONNECTIVITY_NETWORK_REQUEST(2),

  // Voice input: its start and the delay before listening, what it heard or not, and how it ended.
  VOICE_INPUT_STARTED(3),
  START_LISTENING_DELAY(4),
  VOICE_INPUT_FIRST_RECOGNITION(5),
  VOICE_INPUT_END_OF_SPEECH(6),
  VOICE_INPUT_RECOGNITION(7),
  VOICE_INPUT_NO_SPEECH_DETECTED(8),
  VOICE_INPUT_MANUAL_TIMEOUT(9),
  VOICE_INPUT_ERROR(10),
  VOICE_INPUT_ERROR_DISMISSED(11),
  VOICE_INPUT_DISMISS(12),
  VOICE_SEARCH_NO_ANSWER(13),
  VOICE_MESSAGE_DISMISS(14),
  VOICE_INPUT_NO_SPEECH_DETECTED_TREATED_AS_END_OF_SPEECH(15),

  /** The watchdog scanned the logs for known errors: how long it took. */
  WATCHDOG(16),
  /** A file system check's result: the partition and whether it had errors. */
  FSCK_LOGS(17),
  /** The user sent feedback. */
  USER_FEEDBACK_SENT(18),
  /** Framework events may have been lost since the last read. */
  FRAMEWORK_USER_EVENT_OVERWRITTEN(19),
  // The framework's event log entries, each under its event log tag.
  FRAMEWORK_EVENT_30008(30008),
  FRAMEWORK_EVENT_30011(30011),
  FRAMEWORK_EVENT_30039(30039),
  FRAMEWORK_EVENT_1000102(1000102),
  FRAMEWORK_EVENT_1000104(1000104),
  FRAMEWORK_EVENT_1000201(1000201),
  FRAMEWORK_EVENT_1000302(1000302),
  FRAMEWORK_EVENT_1000401(1000401),
  FRAMEWORK_EVENT_1000402(1000402),
  FRAMEWORK_EVENT_1000404(1000404),
  FRAMEWORK_EVENT_1001001(1001001);

  public final int code;

  private UserEventType(int code) {
    this.code = code;
  }

  /** The type with the code {@code id}; null when there is none. */
  public static UserEventType fromId(int id) {
    for (UserEventType type : values()) {
      if (type.code == id) {
        return type;
      }
    }
    return null;
  }
}
