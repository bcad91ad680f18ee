/*
 * Stand-in for the platform's closed native hotword compiler (com.google.speech.recognizer). It is
 * not rebuilt: given its settings, it takes a compile request and writes no decoder.
 */
package com.google.speech.recognizer;

public class HotwordGraphCompiler {
  private byte[] config;

  public boolean initFromProto(byte[] config, String[] searchPaths) {
    this.config = config;
    return config != null;
  }

  public boolean compile(byte[] params, String outputDir) {
    return config != null && params != null;
  }

  public void delete() {
    config = null;
  }
}
