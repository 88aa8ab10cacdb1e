package org.objectweb.fractal.bralara.test;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Alternative launcher for JUnit tests.
 */
public class RunAllTests {

  /**
   * Invoke and display stack trace if the test fails.
   */
  public static void main (String[] args)
    throws
              IllegalAccessException,
              InstantiationException,
              ClassNotFoundException,
              InvocationTargetException {
    // With no class names there is nothing to run, so the launcher stops before loading anything.
    if (args.length == 0) {
      String msg = "Usage: java "+RunAllTests.class.getName()+" class1 class2 ... classn";
      throw new IllegalArgumentException(msg);
    }

    RunAllTests instance = new RunAllTests();
    
    ClassLoader loader = RunAllTests.class.getClassLoader();
    Class<?>[] classes = new Class[args.length];
    // Every class is loaded before any test runs, so one unknown name aborts the whole run with
    // ClassNotFoundException.
    for (int i = 0; i < args.length; i++) {
      classes[i] = load(loader, args[i]);
    }

    instance.invokeTestMethods(classes);
  }

  // -------------------------------------------------------------------------

  /**
   * Invoke the test methods in the given classes.
   * @throws IllegalAccessException if a method is not accessible.
   * @throws InstantiationException if the test class instance cannot
   *                                be instantiated.
   */
  private void invokeTestMethods (Class<?>[] classes)
    throws
              IllegalAccessException,
              InstantiationException,
              InvocationTargetException {
    // Per class, the order is @BeforeClass, instantiation, the tests, then @AfterClass. Any
    // exception propagates out of the loop, so later methods and classes do not run.
    for (Class<?> cl : classes) {
      // invoke @BeforeClass methods (static version of @Before)
      List<Method> befores = getAnnotatedMethods(cl, BeforeClass.class);
      for (Method before : befores) {
        // Invoking with a null target only works for static methods; an instance method here
        // throws NullPointerException.
        before.invoke(null);
      }

      // instantiate the test class
      Object o = cl.newInstance() ;

      // invoke annotated methods on the test class instance
      // (@Before, @Test and @After)
      invokeTestMethods(o);

      // invoke @AfterClass methods (static version of @After)
      List<Method> afters = getAnnotatedMethods(cl, AfterClass.class);
      for (Method after : afters) {
        after.invoke(null);
      }
    }
  }

  /**
   * Get and invoke annotated methods on the given object.
   * Annotated methods are those annotated with
   * {@link org.junit.Before @Before},
   * {@link org.junit.Test @Test} and
   * {@link org.junit.After @After}.
   * @throws IllegalAccessException if a method is not accessible.
   */
  private void invokeTestMethods (Object o)
    throws
              IllegalAccessException,
              InvocationTargetException {
    Class<?> cl = o.getClass();
    List<Method> befores = getAnnotatedMethods(cl, Before.class);
    List<Method> tests = getAnnotatedMethods(cl, Test.class);
    List<Method> afters = getAnnotatedMethods(cl, After.class);

    // One instance serves every test of the class, so fields set by one test are still set in the
    // next.
    for (Method test : tests) {
      // invoke @Before methods
      for (Method before : befores) {
        before.invoke(o);
      }

      // invoke @Test methods
      invokeTestMethod(cl, o, test);

      // invoke @After methods
      for (Method after : afters) {
        after.invoke(o);
      }
    }
  }

  /**
   * Invoke the test method on the given object and displays
   * details on the standard error stream if the test fails.
   */
  private void invokeTestMethod (Class<?> cl, Object o, Method method)
  throws
            IllegalAccessException,
            InvocationTargetException {
    // The header is printed before the call, so the last header on stderr names the test that was
    // running.
    String msg = "[TEST] "+cl.getName()+'.'+method.getName()+"()";
    System.err.println(msg);
    try {
      method.invoke(o);
    } catch (InvocationTargetException e) {
      Throwable t = e.getCause();
      // Only a TestFailException gets its message and stack trace printed here; any other cause is
      // rethrown without output.
      if (t instanceof TestFailException) {
        msg = "[TEST] Failed test: "+t.getMessage();
        System.err.println(msg);
        t.printStackTrace(System.err);
      }
      throw e;
    }
  }

  /**
   * Get the methods of the given class that are annotated
   * with the given annotation.
   */
  private static List<Method> getAnnotatedMethods (
    Class<?>                        cl,
    Class<? extends Annotation> annotcl
  ) {
    List<Method> ret = new ArrayList<Method>();
    // getMethods returns only public methods, inherited ones included, in no fixed order, so
    // annotated non-public methods are skipped.
    Method[] methods = cl.getMethods();
    for (Method method : methods) {
      Annotation annot = method.getAnnotation(annotcl);
      if (annot != null) {
        ret.add(method);
      }
    }
    return ret;
  }

  /**
   * Loads the named class.
   */
  private static <T> Class<T> load (ClassLoader loader, String name)
      throws ClassNotFoundException {
    return (Class<T>) loader.loadClass(name);
  }
}
