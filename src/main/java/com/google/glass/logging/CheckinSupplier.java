package com.google.glass.logging;

import com.google.common.base.Supplier;
import com.google.device.logging.proto.model.CheckinResponse;

/**
 * Supplies the message a checkin's response is read into.
 */
final class CheckinSupplier implements Supplier {
  @Override
  public Object get() {
    return new CheckinResponse();
  }
}
