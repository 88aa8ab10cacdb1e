package org.objectweb.fractal.bralara.test;

import org.junit.Test;

/** Run by RunAllTests from RunAllTestsTest; its test fails. */
public class FailingSample {
  @Test public void fails() throws TestFailException {
    throw new TestFailException("broken on purpose");
  }
}
