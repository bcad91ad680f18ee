package com.google.glass.logging;

import com.google.logs.proto.PerformanceStats;
import com.google.logs.proto.StatsEntry;

/**
 * Writes performance stats for the log, one figure a line.
 */
final class PerformanceStatsFormatter {
  private PerformanceStatsFormatter() {}

  static String format(PerformanceStats stats) {
    StringBuilder text = new StringBuilder()
        .append("batteryLevel=").append(stats.getBatteryLevel())
        .append("\n batteryTemperature=").append(stats.getBatteryTemperature())
        .append("\n boardTemperature=").append(stats.getBoardTemperature())
        .append("\n cpuTemperature=").append(stats.getCpuTemperature())
        .append("\n cpuFrequency=").append(stats.getCpuFrequency())
        .append("\n uptime=").append(stats.getUptime())
        .append("\n frameRate=").append(stats.getFrameRate())
        .append("\n driverRefs=").append(stats.getFirstDriverRefs()).append('/')
        .append(stats.getSecondDriverRefs())
        .append("\n totalRenderTime=").append(stats.getTotalRenderTime())
        .append("\n availableMemoryKb=").append(stats.getAvailableMemoryKb())
        .append("\n totalMemoryKb=").append(stats.getTotalMemoryKb())
        .append("\n lowMemory=").append(stats.getLowMemory());
    for (StatsEntry entry : stats.entries) {
      text.append("\n phase ").append(entry.phase).append('=').append(entry.duration);
    }
    return text.toString();
  }
}
