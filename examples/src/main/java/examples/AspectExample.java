/*
 * Generates an interceptor class for Service, initialises it with a tracing aspect controller,
 * gives it a plain service as delegate and calls through it and through a clone, then builds and
 * prints a pointcut naming one method. The initialization context holds the aspect controller
 * under "aspect-controller" when initFcController runs, and the delegate is set only after that,
 * before the first call.
 */
package examples;

import org.objectweb.fractal.aop.introspect.ComponentElement;
import org.objectweb.fractal.aop.introspect.InterfaceElement;
import org.objectweb.fractal.aop.introspect.MethodElement;
import org.objectweb.fractal.aop.introspect.Pointcut;
import org.objectweb.fractal.bf.connectors.BasicServiceImpl;
import org.objectweb.fractal.bf.connectors.Service;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.asm.InterceptorClassGenerator;
import org.objectweb.fractal.julia.control.aspect.AspectController;
import org.objectweb.fractal.julia.loader.Tree;

/**
 * Generates an interceptor for Service whose calls go to an aspect controller (the host's part),
 * then prints a pointcut's representation.
 */
public class AspectExample {

  /** An aspect controller that prints each call before proceeding with it. */
  public static class TracingAspect extends AspectController {
    /**
     * Prints the method name, then hands target, name, arguments and argument types unchanged to
     * the superclass and returns its result; exceptions from the superclass pass through.
     */
    public Object invoke(Object target, String name, Object[] args, String[] argTypes)
        throws Throwable {
      System.out.println("aspect: before " + name);
      return super.invoke(target, name, args, argTypes);
    }
  }

  public static void main(String[] args) throws Exception {
    // Two-child argument tree for the generator: the first child wraps Service's class name, the
    // second pairs a code generator class name with a subtree holding "service".
    Tree generatorArgs = new Tree(new Tree[] {
      new Tree(new Tree[] {new Tree(Service.class.getName())}),
      new Tree(new Tree[] {new Tree("org.objectweb.fractal.aop.MyCodeGenerator"),
        new Tree(new Tree[] {new Tree("service")})})});
    // TracingAspect goes in the class-array argument, and the example's own class loader defines
    // the new class under the given name.
    Class interceptorClass = new InterceptorClassGenerator().generateClass(
        "examples.ServiceAspectInterceptor", generatorArgs,
        new Class[] {TracingAspect.class}, AspectExample.class.getClassLoader());

    // newInstance needs a public no-argument constructor on the generated class.
    Interceptor interceptor = (Interceptor) interceptorClass.newInstance();
    InitializationContext ic = new InitializationContext();
    ic.interfaces.put("aspect-controller", new TracingAspect());
    interceptor.initFcController(ic);
    interceptor.setFcItfDelegate(new BasicServiceImpl());
    System.out.println("answer: " + ((Service) interceptor).printAndAnswer());
    ((Service) interceptor.clone()).print();

    // The pointcut is built from the inside out: the method goes into the interface, the interface
    // into the component, and the component into the pointcut.
    Pointcut pointcut = new Pointcut();
    ComponentElement client = new ComponentElement("client");
    InterfaceElement itf = new InterfaceElement("service");
    itf.addMethodElement(new MethodElement("printAndAnswer"));
    client.addInterfaceElement(itf);
    pointcut.addComponentElement(client);
    pointcut.printRepresentation();
  }
}
