/*
 * Two passing tests and the four JUnit hooks, each appending a name to CALLS, so RunAllTestsTest
 * can check the order in which the runner calls them.
 */
package org.objectweb.fractal.bralara.test;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Run by RunAllTests from RunAllTestsTest; records the order of its calls. */
public class PassingSample {
  /**
   * Static and shared across runs; RunAllTestsTest clears it before each of its tests.
   */
  public static final List<String> CALLS = new ArrayList<String>();

  @BeforeClass public static void beforeClass() { CALLS.add("beforeClass"); }
  @Before public void before() { CALLS.add("before"); }
  @Test public void one() { CALLS.add("test"); }
  @Test public void two() { CALLS.add("test"); }
  @After public void after() { CALLS.add("after"); }
  @AfterClass public static void afterClass() { CALLS.add("afterClass"); }
}
