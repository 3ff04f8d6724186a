package com.mirovia;

/**
 * Interface holding the shared CardValidator instance.
 */
public interface ConstantsHolder {

  /**
   * Every implementer sees the same CardValidator.INSTANCE.
   */
  CardValidator constant = CardValidator.INSTANCE;
}
