// Stand-in for the Julia runtime's InterceptorClassGenerator: generates interceptor classes with ASM 1.5.3.
package org.objectweb.fractal.julia.asm;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.CodeVisitor;
import org.objectweb.asm.Constants;
import org.objectweb.asm.Type;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.loader.Initializable;
import org.objectweb.fractal.julia.loader.Tree;

/**
 * Writes an interceptor class implementing {@link Interceptor} and the given interfaces. Each
 * method of the interfaces delegates to the interceptor's delegate, and its code is first offered
 * to each code generator; initFcController and clone hold the generators' code too.
 * <p>
 * The arguments are <code>((interface ...) (codeGeneratorClass generatorArgument ...) ...)</code>;
 * a generator that is {@link Initializable} is given its arguments.
 */
public class InterceptorClassGenerator implements Constants {

  private static final String DELEGATE = "_delegate";

  public Class[] controllerClasses;
  public Tree args;
  public ClassWriter cw;
  /** Internal name of the class being written. */
  public String name;
  /** Internal names of the interfaces it intercepts. */
  public List interfaces;
  public ClassLoader loader;

  public Class generateClass(final String name, final Tree args, final Class[] controllerClasses,
    final ClassLoader loader) throws ClassGenerationException {
    this.name = name.replace('.', '/');
    this.args = args;
    this.controllerClasses = controllerClasses;
    this.loader = loader;
    try {
      Tree itfs = args.getSubTree(0);
      interfaces = new ArrayList();
      Class[] itfClasses = new Class[itfs.getSize()];
      for (int i = 0; i < itfClasses.length; ++i) {
        itfClasses[i] = loader.loadClass(itfs.getSubTree(i).toString());
        interfaces.add(Type.getInternalName(itfClasses[i]));
      }
      AbstractCodeGenerator[] generators = new AbstractCodeGenerator[args.getSize() - 1];
      for (int i = 0; i < generators.length; ++i) {
        Tree entry = args.getSubTree(i + 1);
        generators[i] = (AbstractCodeGenerator)
          loader.loadClass(entry.getSubTree(0).toString()).newInstance();
        if (generators[i] instanceof Initializable) {
          Tree[] genArgs = new Tree[entry.getSize() - 1];
          for (int j = 0; j < genArgs.length; ++j) {
            genArgs[j] = entry.getSubTree(j + 1);
          }
          ((Initializable) generators[i]).initialize(new Tree(genArgs));
        }
      }

      cw = new ClassWriter(true);
      List itfNames = new ArrayList(interfaces);
      itfNames.add(Type.getInternalName(Interceptor.class));
      cw.visit(V1_4, ACC_PUBLIC | ACC_SUPER, this.name, "java/lang/Object",
        (String[]) itfNames.toArray(new String[itfNames.size()]), null);
      cw.visitField(ACC_PRIVATE, DELEGATE, "Ljava/lang/Object;", null, null);
      for (int i = 0; i < generators.length; ++i) {
        generators[i].init(this);
      }
      generateConstructorAndDelegateAccessors();
      generateInitFcController(generators);
      generateClone(generators);
      Set done = new HashSet();
      for (int i = 0; i < itfClasses.length; ++i) {
        Method[] methods = itfClasses[i].getMethods();
        for (int j = 0; j < methods.length; ++j) {
          if (done.add(methods[j].getName() + Type.getMethodDescriptor(methods[j]))) {
            generateMethod(itfClasses[i], methods[j], generators);
          }
        }
      }
      cw.visitEnd();
      return new GeneratedClassLoader(loader).define(this.name, cw.toByteArray());
    } catch (ClassGenerationException e) {
      throw e;
    } catch (Exception e) {
      throw new ClassGenerationException(e, args.toString(), "Cannot generate " + name);
    }
  }

  private void generateConstructorAndDelegateAccessors() {
    CodeVisitor cv = cw.visitMethod(ACC_PUBLIC, "<init>", "()V", null, null);
    cv.visitVarInsn(ALOAD, 0);
    cv.visitMethodInsn(INVOKESPECIAL, "java/lang/Object", "<init>", "()V");
    cv.visitInsn(RETURN);
    cv.visitMaxs(0, 0);

    cv = cw.visitMethod(ACC_PUBLIC, "getFcItfDelegate", "()Ljava/lang/Object;", null, null);
    cv.visitVarInsn(ALOAD, 0);
    cv.visitFieldInsn(GETFIELD, name, DELEGATE, "Ljava/lang/Object;");
    cv.visitInsn(ARETURN);
    cv.visitMaxs(0, 0);

    cv = cw.visitMethod(ACC_PUBLIC, "setFcItfDelegate", "(Ljava/lang/Object;)V", null, null);
    cv.visitVarInsn(ALOAD, 0);
    cv.visitVarInsn(ALOAD, 1);
    cv.visitFieldInsn(PUTFIELD, name, DELEGATE, "Ljava/lang/Object;");
    cv.visitInsn(RETURN);
    cv.visitMaxs(0, 0);
  }

  private void generateInitFcController(final AbstractCodeGenerator[] generators)
    throws ClassGenerationException {
    CodeVisitor cv = cw.visitMethod(ACC_PUBLIC, "initFcController",
      "(Lorg/objectweb/fractal/julia/InitializationContext;)V",
      new String[] {"org/objectweb/fractal/api/factory/InstantiationException"}, null);
    for (int i = 0; i < generators.length; ++i) {
      generators[i].generateInitCode(cv);
    }
    cv.visitInsn(RETURN);
    cv.visitMaxs(0, 0);
  }

  private void generateClone(final AbstractCodeGenerator[] generators)
    throws ClassGenerationException {
    CodeVisitor cv = cw.visitMethod(ACC_PUBLIC, "clone", "()Ljava/lang/Object;", null, null);
    cv.visitTypeInsn(NEW, name);
    cv.visitInsn(DUP);
    cv.visitMethodInsn(INVOKESPECIAL, name, "<init>", "()V");
    cv.visitVarInsn(ASTORE, 1);
    cv.visitVarInsn(ALOAD, 1);
    cv.visitVarInsn(ALOAD, 0);
    cv.visitFieldInsn(GETFIELD, name, DELEGATE, "Ljava/lang/Object;");
    cv.visitFieldInsn(PUTFIELD, name, DELEGATE, "Ljava/lang/Object;");
    for (int i = 0; i < generators.length; ++i) {
      generators[i].generateCloneCode(cv);
    }
    cv.visitVarInsn(ALOAD, 1);
    cv.visitInsn(ARETURN);
    cv.visitMaxs(0, 0);
  }

  private void generateMethod(final Class itf, final Method m,
    final AbstractCodeGenerator[] generators) throws ClassGenerationException {
    Class[] exceptions = m.getExceptionTypes();
    String[] exceptionNames = new String[exceptions.length];
    for (int i = 0; i < exceptions.length; ++i) {
      exceptionNames[i] = Type.getInternalName(exceptions[i]);
    }
    String desc = Type.getMethodDescriptor(m);
    CodeVisitor cv = cw.visitMethod(ACC_PUBLIC, m.getName(), desc, exceptionNames, null);
    for (int i = 0; i < generators.length; ++i) {
      cv = generators[i].generateInterceptionCode(m, cv);
    }
    cv.visitVarInsn(ALOAD, 0);
    cv.visitFieldInsn(GETFIELD, name, DELEGATE, "Ljava/lang/Object;");
    cv.visitTypeInsn(CHECKCAST, Type.getInternalName(itf));
    Type[] argTypes = Type.getArgumentTypes(m);
    int slot = 1;
    for (int i = 0; i < argTypes.length; ++i) {
      cv.visitVarInsn(argTypes[i].getOpcode(ILOAD), slot);
      slot += argTypes[i].getSize();
    }
    cv.visitMethodInsn(INVOKEINTERFACE, Type.getInternalName(itf), m.getName(), desc);
    cv.visitInsn(Type.getReturnType(m).getOpcode(IRETURN));
    cv.visitMaxs(0, 0);
  }
}
