package com.google.logs.proto;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The device's performance at a moment: battery, temperatures, CPU, uptime, frame rate, driver
 * references, render phases and memory. It keeps the fields it does not know.
 */
public final class PerformanceStats extends d {
  private int batteryLevel;
  private int batteryTemperature;
  private int boardTemperature;
  private int cpuTemperature;
  private int cpuFrequency;
  private long uptime;
  private float frameRate;
  private int firstDriverRefs;
  private int secondDriverRefs;
  /** The render phases (field 10). */
  public StatsEntry[] entries = StatsEntry.EMPTY_ARRAY;
  private long totalRenderTime;
  private int availableMemoryKb;
  private int totalMemoryKb;
  private boolean lowMemory;

  public static PerformanceStats parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new PerformanceStats(), data);
  }

  public int getBatteryLevel() { return batteryLevel; }
  public PerformanceStats setBatteryLevel(int value) { batteryLevel = value; return this; }
  public int getBatteryTemperature() { return batteryTemperature; }
  public PerformanceStats setBatteryTemperature(int value) { batteryTemperature = value; return this; }
  public int getBoardTemperature() { return boardTemperature; }
  public PerformanceStats setBoardTemperature(int value) { boardTemperature = value; return this; }
  public int getCpuTemperature() { return cpuTemperature; }
  public PerformanceStats setCpuTemperature(int value) { cpuTemperature = value; return this; }
  public int getCpuFrequency() { return cpuFrequency; }
  public PerformanceStats setCpuFrequency(int value) { cpuFrequency = value; return this; }
  public long getUptime() { return uptime; }
  public PerformanceStats setUptime(long value) { uptime = value; return this; }
  public float getFrameRate() { return frameRate; }
  public PerformanceStats setFrameRate(float value) { frameRate = value; return this; }
  public int getFirstDriverRefs() { return firstDriverRefs; }
  public PerformanceStats setFirstDriverRefs(int value) { firstDriverRefs = value; return this; }
  public int getSecondDriverRefs() { return secondDriverRefs; }
  public PerformanceStats setSecondDriverRefs(int value) { secondDriverRefs = value; return this; }
  public long getTotalRenderTime() { return totalRenderTime; }
  public PerformanceStats setTotalRenderTime(long value) { totalRenderTime = value; return this; }
  public int getAvailableMemoryKb() { return availableMemoryKb; }
  public PerformanceStats setAvailableMemoryKb(int value) { availableMemoryKb = value; return this; }
  public int getTotalMemoryKb() { return totalMemoryKb; }
  public PerformanceStats setTotalMemoryKb(int value) { totalMemoryKb = value; return this; }
  public boolean getLowMemory() { return lowMemory; }
  public PerformanceStats setLowMemory(boolean value) { lowMemory = value; return this; }

  @Override
  public int a() {
    int size = j.a(j_3);
    if (batteryLevel != 0) size += b_2.a(1, batteryLevel);
    if (batteryTemperature != 0) size += b_2.a(2, batteryTemperature);
    if (boardTemperature != 0) size += b_2.a(3, boardTemperature);
    if (cpuTemperature != 0) size += b_2.a(4, cpuTemperature);
    if (cpuFrequency != 0) size += b_2.a(5, cpuFrequency);
    if (uptime != 0) size += b_2.a(6, uptime);
    if (frameRate != 0) size += b_2.e(7);
    if (firstDriverRefs != 0) size += b_2.a(8, firstDriverRefs);
    if (secondDriverRefs != 0) size += b_2.a(9, secondDriverRefs);
    for (StatsEntry entry : entries) size += b_2.a(10, entry);
    if (totalRenderTime != 0) size += b_2.a(11, totalRenderTime);
    if (availableMemoryKb != 0) size += b_2.a(12, availableMemoryKb);
    if (totalMemoryKb != 0) size += b_2.a(13, totalMemoryKb);
    if (lowMemory) size += b_2.a(14);
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0: return this;
        case 8: batteryLevel = input.h(); continue;
        case 16: batteryTemperature = input.h(); continue;
        case 24: boardTemperature = input.h(); continue;
        case 32: cpuTemperature = input.h(); continue;
        case 40: cpuFrequency = input.h(); continue;
        case 48: uptime = input.i(); continue;
        case 61: frameRate = input.g(); continue;
        case 64: firstDriverRefs = input.h(); continue;
        case 72: secondDriverRefs = input.h(); continue;
        case 82:
          entries = Arrays.copyOf(entries, entries.length + 1);
          entries[entries.length - 1] = new StatsEntry();
          input.b(entries[entries.length - 1]);
          continue;
        case 88: totalRenderTime = input.i(); continue;
        case 96: availableMemoryKb = input.h(); continue;
        case 104: totalMemoryKb = input.h(); continue;
        case 112: lowMemory = input.c(); continue;
        default:
          if (j_3 == null) {
            j_3 = new ArrayList<>();
          }
          if (!j.a(j_3, input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public void a(b_2 output) throws c {
    if (batteryLevel != 0) output.d(1, batteryLevel);
    if (batteryTemperature != 0) output.d(2, batteryTemperature);
    if (boardTemperature != 0) output.d(3, boardTemperature);
    if (cpuTemperature != 0) output.d(4, cpuTemperature);
    if (cpuFrequency != 0) output.d(5, cpuFrequency);
    if (uptime != 0) output.d(6, uptime);
    if (frameRate != 0) output.a(7, frameRate);
    if (firstDriverRefs != 0) output.d(8, firstDriverRefs);
    if (secondDriverRefs != 0) output.d(9, secondDriverRefs);
    for (StatsEntry entry : entries) output.b(10, entry);
    if (totalRenderTime != 0) output.d(11, totalRenderTime);
    if (availableMemoryKb != 0) output.d(12, availableMemoryKb);
    if (totalMemoryKb != 0) output.d(13, totalMemoryKb);
    if (lowMemory) output.a(14, true);
    j.a(j_3, output);
  }
}
