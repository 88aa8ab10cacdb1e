package org.objectweb.fractal.bralara.test;

/**
 * Exception indicating that a test has failed.
 */
public class TestFailException
  extends Exception {

  /**
   * Creates the exception without details.
   */
  public TestFailException () {
  }

  /**
   * Creates the exception with the specified details.
   */
  public TestFailException (
    final String msg
  ) {
    // RunAllTests prints this message after "Failed test:".
    super(msg);
  }

  /**
   * Creates the exception with the specified cause.
   */
  public TestFailException (
    final Throwable t
  ) {
    // With only a cause, getMessage returns the cause's toString, or null when the cause is null.
    super(t);
  }

  /**
   * Creates the exception with the specified details
   * and cause.
   */
  public TestFailException (
    final String    msg,
    final Throwable t
  ) {
    super(msg, t);
  }

  // --------------------------------------------------------------------------
  // Private section
  // --------------------------------------------------------------------------

  /**
   * Serial version UID for serializable classes.
   */
  private static final long serialVersionUID = -5299795254976337459L;
}
