/*
 * Checks interceptor classes generated by InterceptorClassGenerator with MyCodeGenerator: each
 * call on the intercepted interface goes to the invoke method of the object registered under
 * aspect-controller, which records it and continues to the delegate. The generate helpers build
 * the argument Tree and give every generated class a unique name from a static counter. The tests
 * cover the arguments invoke receives, boxing of primitives, cloning, shifted local variables in
 * copied code, a controller class without invoke, and the printed pointcut model.
 */
package org.objectweb.fractal.aop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.objectweb.asm.Constants.ACC_PUBLIC;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.CodeAdapter;
import org.objectweb.asm.CodeVisitor;
import org.objectweb.fractal.aop.introspect.ComponentElement;
import org.objectweb.fractal.aop.introspect.InterfaceElement;
import org.objectweb.fractal.aop.introspect.MethodElement;
import org.objectweb.fractal.aop.introspect.Pointcut;
import org.objectweb.fractal.aop.introspect.PointcutIntrospection;
import org.objectweb.fractal.bf.connectors.BasicServiceImpl;
import org.objectweb.fractal.bf.connectors.HelloWorldException;
import org.objectweb.fractal.bf.connectors.Service;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.asm.ClassGenerationException;
import org.objectweb.fractal.julia.asm.InterceptorClassGenerator;
import org.objectweb.fractal.julia.control.aspect.AspectController;
import org.objectweb.fractal.julia.loader.Tree;

public class AspectInterceptorTest {
  /**
   * Static so generated class names never repeat while the class loader lives, even across test
   * methods.
   */
  private static int count;

  /** Records each call it receives, then proceeds with it. */
  public static class RecordingAspect extends AspectController {
    /**
     * Each entry is {target, method name, arguments, argument type names} as invoke received them.
     */
    public final List<Object[]> calls = new ArrayList<Object[]>();
    public Object invoke(Object target, String name, Object[] args, String[] argTypes)
        throws Throwable {
      calls.add(new Object[] {target, name, args, argTypes});
      // The recorded call then continues through super.invoke; the tests show the delegate's
      // results and exceptions reach the caller.
      return super.invoke(target, name, args, argTypes);
    }
  }

  public interface Formatter {
    String format(long value, int width, String unit);
    int calls();
  }

  private static Class generate(Class controller) throws ClassGenerationException {
    return generate(Service.class, controller);
  }

  private static Class generate(Class itf, Class controller) throws ClassGenerationException {
    // Tree shape: first the list of intercepted interface names, then the code generator class
    // with its argument list holding service.
    Tree args = new Tree(new Tree[] {
      new Tree(new Tree[] {new Tree(itf.getName())}),
      new Tree(new Tree[] {new Tree(MyCodeGenerator.class.getName()),
        new Tree(new Tree[] {new Tree("service")})})});
    // count++ gives each class a fresh name, e.g. the first call yields test.AspectInterceptor0;
    // the Class array passes Object and the controller class.
    return new InterceptorClassGenerator().generateClass("test.AspectInterceptor" + count++, args,
        new Class[] {Object.class, controller}, AspectInterceptorTest.class.getClassLoader());
  }

  @Test public void callsGoThroughTheAspectControllerToTheDelegate() throws Exception {
    Interceptor interceptor = (Interceptor) generate(RecordingAspect.class).newInstance();
    RecordingAspect aspect = new RecordingAspect();
    InitializationContext ic = new InitializationContext();
    // initFcController picks the aspect controller up under this key, so it must be registered
    // before that call.
    ic.interfaces.put("aspect-controller", aspect);
    interceptor.initFcController(ic);
    interceptor.setFcItfDelegate(new BasicServiceImpl());
    Service service = (Service) interceptor;

    // For a method with no parameters invoke receives null for both the arguments and the type
    // names, not empty arrays.
    assertEquals("Hello world!", service.printAndAnswer());
    Object[] call = aspect.calls.get(0);
    assertSame(interceptor, call[0]);
    assertEquals("printAndAnswer", call[1]);
    assertNull(call[2]);
    assertNull(call[3]);

    Properties p = new Properties();
    // The Properties argument arrives as the same object, and types arrive as class names, byte[]
    // as its JVM name [B.
    assertArrayEquals(new byte[] {2, 1}, service.elaborateBytes(p, new byte[] {1, 2}));
    call = aspect.calls.get(1);
    assertSame(p, ((Object[]) call[2])[0]);
    assertArrayEquals(new String[] {"java.util.Properties", "[B"}, (String[]) call[3]);

    // The checked exception thrown by the delegate reaches the caller as HelloWorldException
    // itself.
    try {
      service.badMethod();
      fail();
    } catch (HelloWorldException expected) {
    }

    // The clone shares the aspect controller and the delegate: its print call is recorded as the
    // fourth, with the clone as target.
    Interceptor clone = (Interceptor) interceptor.clone();
    ((Service) clone).print();
    assertEquals(4, aspect.calls.size());
    assertSame(clone, aspect.calls.get(3)[0]);
    assertSame(interceptor.getFcItfDelegate(), clone.getFcItfDelegate());
  }

  /**
   * 5000000000L is beyond int range, so finding it intact in both the result string and the
   * recorded arguments shows the long was boxed as a Long, not narrowed; calls() returns its int,
   * unboxed as 1.
   */
  @Test public void primitiveArgumentsAreBoxedAndResultsUnboxed() throws Exception {
    Interceptor interceptor = (Interceptor) generate(Formatter.class, RecordingAspect.class)
        .newInstance();
    RecordingAspect aspect = new RecordingAspect();
    InitializationContext ic = new InitializationContext();
    ic.interfaces.put("aspect-controller", aspect);
    interceptor.initFcController(ic);
    interceptor.setFcItfDelegate(new Formatter() {
      int calls;
      public String format(long value, int width, String unit) {
        return value + "/" + width + unit;
      }
      public int calls() {
        return ++calls;
      }
    });
    assertEquals("5000000000/3px", ((Formatter) interceptor).format(5000000000L, 3, "px"));
    assertArrayEquals(new Object[] {5000000000L, 3, "px"}, (Object[]) aspect.calls.get(0)[2]);
    assertEquals(1, ((Formatter) interceptor).calls());
  }

  /**
   * MyCodeGenerator shifts local-variable indexes in the code it passes on: an increment of local
   * 1 reaches the underlying visitor as local 2.
   */
  @Test public void copiedIncrementsUseTheShiftedLocals() throws Exception {
    InterceptorClassGenerator icg = new InterceptorClassGenerator();
    icg.name = "test/Shifted";
    icg.cw = new ClassWriter(true);
    MyCodeGenerator generator = new MyCodeGenerator();
    generator.init(icg);
    final List<Integer> incremented = new ArrayList<Integer>();
    // Wraps a real method visitor and keeps only the variable index of each increment it sees.
    CodeVisitor recorder = new CodeAdapter(icg.cw.visitMethod(ACC_PUBLIC, "m", "()V", null, null)) {
      public void visitIincInsn(int var, int increment) {
        incremented.add(var);
      }
    };
    generator.generateInterceptionCode(
        Service.class.getMethod("printAndAnswer"), recorder).visitIincInsn(1, 1);
    assertEquals(Arrays.asList(2), incremented);
  }

  /**
   * String has no invoke method, so using it as the controller class makes generation throw
   * ClassGenerationException.
   */
  @Test(expected = ClassGenerationException.class)
  public void noControllerWithInvokeFailsTheGeneration() throws Exception {
    generate(String.class);
  }

  /**
   * Builds the chain client, fooC, op1, checks lookups return the same objects, then captures
   * System.out to compare the indented dump; %n makes expected line ends follow the platform
   * separator.
   */
  @Test public void pointcutModelPrintsItsRepresentation() {
    ComponentElement client = new ComponentElement("client");
    InterfaceElement itf = new InterfaceElement("fooC");
    MethodElement op = new MethodElement("op1");
    itf.addMethodElement(op);
    client.addInterfaceElement(itf);
    Pointcut pointcut = new Pointcut();
    pointcut.addComponentElement(client);
    PointcutIntrospection introspection = new PointcutIntrospection();
    introspection.addComponentElement(client);
    assertSame(op, pointcut.getComponentElement("client").getInterfaceElement("fooC")
        .getMethodElement("op1"));
    assertSame(client, introspection.getComponentElements()[0]);

    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // System.out is replaced and restored in finally, so a failing print cannot leave later output
    // going into the buffer.
    System.setOut(new PrintStream(out, true));
    try {
      pointcut.printRepresentation();
    } finally {
      System.setOut(old);
    }
    assertEquals(String.format("Component : client%n---- Interface : fooC%n-------- Method : op1%n"),
        out.toString());
  }
}
