/*
 * Runs RunAllTests.main on the sample classes while standard error is captured in a buffer. It
 * then checks call order and report lines, and how a failure, a missing argument and an unknown
 * class end the run.
 */
package org.objectweb.fractal.bralara.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RunAllTestsTest {
  private final ByteArrayOutputStream err = new ByteArrayOutputStream();
  private PrintStream oldErr;

  @Before public void captureErr() {
    oldErr = System.err;
    // Auto-flush keeps the buffer current when the test reads it; clearing CALLS keeps runs from
    // adding to each other.
    System.setErr(new PrintStream(err, true));
    PassingSample.CALLS.clear();
  }

  @After public void restoreErr() {
    System.setErr(oldErr);
  }

  @Test public void runsEachTestBetweenBeforeAndAfterInsideTheClassHooks() throws Exception {
    RunAllTests.main(new String[] {PassingSample.class.getName()});
    // Two tests, each wrapped in before and after, between one beforeClass and one afterClass.
    assertEquals(Arrays.asList("beforeClass", "before", "test", "after", "before", "test", "after",
        "afterClass"), PassingSample.CALLS);
    String out = err.toString();
    assertTrue(out, out.contains("[TEST] " + PassingSample.class.getName() + ".one()"));
    assertTrue(out, out.contains("[TEST] " + PassingSample.class.getName() + ".two()"));
  }

  @Test public void failedTestIsReportedAndStopsTheRun() throws Exception {
    try {
      // FailingSample is listed first, so its failure surfaces as an InvocationTargetException and
      // PassingSample never runs.
      RunAllTests.main(new String[] {FailingSample.class.getName(), PassingSample.class.getName()});
      fail();
    } catch (InvocationTargetException e) {
      assertTrue(e.getCause() instanceof TestFailException);
    }
    assertTrue(err.toString().contains("[TEST] Failed test: broken on purpose"));
    assertTrue(PassingSample.CALLS.isEmpty());
  }

  @Test(expected = IllegalArgumentException.class)
  public void noArgumentIsAUsageError() throws Exception {
    RunAllTests.main(new String[0]);
  }

  @Test public void unknownClassStopsBeforeAnyTestRuns() throws Exception {
    try {
      // The bad name comes second, yet no test ran, so every class name is resolved before any
      // test starts.
      RunAllTests.main(new String[] {PassingSample.class.getName(), "no.such.Cls"});
      fail();
    } catch (ClassNotFoundException e) {
      assertTrue(PassingSample.CALLS.isEmpty());
    }
  }
}
