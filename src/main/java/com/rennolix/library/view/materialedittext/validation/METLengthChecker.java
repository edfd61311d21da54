package com.rennolix.library.view.materialedittext.validation;

/**
 * A base class for implementing custom length checkers
 */
public abstract class METLengthChecker {

  /**
   * Returns the length of the given sequence of characters
   *
   * @param text Input characters
   * @return Length of input
   */
  public abstract int getLength(CharSequence text);
}
