// Stand-in for the Julia runtime's AbstractCodeGenerator: only the members this program calls.
package org.objectweb.fractal.julia.asm;

import java.lang.reflect.Method;

import org.objectweb.asm.CodeVisitor;
import org.objectweb.asm.Constants;

/**
 * A code generator that InterceptorClassGenerator asks for the code of the interceptor it writes.
 */
public abstract class AbstractCodeGenerator implements Constants {

  /**
   * Called first, with the generator of the class being written.
   */
  public abstract int init(InterceptorClassGenerator icg);

  /**
   * Adds code to initFcController; slot 1 holds the initialization context.
   */
  public abstract void generateInitCode(CodeVisitor cv) throws ClassGenerationException;

  /**
   * Returns the visitor that receives the delegating code of the given method.
   */
  public abstract CodeVisitor generateInterceptionCode(Method m, CodeVisitor cv)
    throws ClassGenerationException;

  /**
   * Adds code to clone; slot 0 holds this interceptor and slot 1 its clone.
   */
  public abstract void generateCloneCode(CodeVisitor cv) throws ClassGenerationException;

  /**
   * Whether the given method is intercepted: all are.
   */
  protected boolean intercept(final Method m) {
    return true;
  }

  protected abstract int getInterceptionCodeFormals(Method m);

  protected abstract void generateInterceptionCodeBlock(Method m, boolean pre, CodeVisitor cv,
    int formals);
}
