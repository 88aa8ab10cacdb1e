package org.objectweb.fractal.aop;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.Attribute;
import org.objectweb.asm.CodeAdapter;
import org.objectweb.asm.CodeVisitor;
import org.objectweb.asm.Constants;
import org.objectweb.asm.Label;
import org.objectweb.asm.Type;
import org.objectweb.fractal.julia.asm.AbstractCodeGenerator;
import org.objectweb.fractal.julia.asm.ClassGenerationException;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.asm.InterceptorClassGenerator;
import org.objectweb.fractal.julia.loader.Initializable;
import org.objectweb.fractal.julia.loader.Tree;

/**
 * A code generator for simple interceptors that delegate intercepted calls to the
 * <code>invoke</code> method of a controller.
 * <p/>
 * A field {@link #delegateFieldName} is generated and filled in {@link #generateInitCode}.<br>
 * In {@link #generateInterceptionCodeBlock} if {@link #delegateFieldName} is not empty, each call
 * to the method passes through the delegate field, with the method name, its arguments and
 * the names of its argument types.
 */
public class MyCodeGenerator
        extends AbstractCodeGenerator
        implements Initializable {

  /**
   * The arguments.
   */
  private Tree args;

  /*
   * Variables used for generated fields.
   */
  private InterceptorClassGenerator icg;
  private String delegateFieldName;
  private String delegateFieldDesc;
  private String owner;

  // ----------------------------------------------------------------------------------------
  // Implementation of the Initializable interface
  // ----------------------------------------------------------------------------------------

  public void initialize (final Tree args) {
    // Only the first subtree of the given arguments is kept.
    this.args = args.getSubTree(0);
  }

  // ----------------------------------------------------------------------------------------
  // Overridden AbstractCodeGenerator methods
  // ----------------------------------------------------------------------------------------

  public CodeVisitor generateInterceptionCode (final Method m, final CodeVisitor cv)
          throws ClassGenerationException {
    // Methods that are not intercepted get the original visitor back, so their code is copied
    // unchanged.
    if (intercept(m)) {
      return new SimpleInterceptorCodeAdapter(this, cv, m, getInterceptionCodeFormals(m));
    } else {
      return cv;
    }
  }

  // ----------------------------------------------------------------------------------------
  // Implementation of the CodeGenerator interface
  // ----------------------------------------------------------------------------------------

  /**
   * Stores the interceptor class generator.
   */
  public int init (final InterceptorClassGenerator icg) {
    this.icg = icg;

    return 2;
  }

  public void generateInitCode (final CodeVisitor cv)
          throws ClassGenerationException {

    // Look for a controller class providing the invoke method
    String owner = null;
    // The first controller class with a public invoke(Object, String, Object[], String[]) wins,
    // and later classes are not checked.
    for (int i = 0; i < icg.controllerClasses.length; i++) {
      Class c = icg.controllerClasses[i];
      List<Class<?>> params = new ArrayList<Class<?>>();
      // These four types must stay in step with the descriptor used for the generated invoke call.
      params.add(Object.class);
      params.add(String.class);
      params.add(Object[].class);
      params.add(String[].class);
      Class[ ] paramClasses = params.toArray(new Class[ params.size() ]);
      try {
        // A lookup failure only moves on to the next controller class. Failing to find the method
        // in every class is reported after the loop.
        c.getMethod("invoke", paramClasses);
        owner = c.getName();
        break;
      } catch (Exception e) {
        // Method not found
      }
    }
    if (owner == null) {
      throw new ClassGenerationException(null,
              icg.args.toString(),
              "Cannot find a controller class providing a '' method with the good arguments");
    }
    // ASM expects internal names, so a.b.C becomes a/b/C.
    owner = owner.replace('.', '/');

    // generate the delegate field name
    int hashcode = getControllerInterfaceName().hashCode();
    // toHexString treats the hash as unsigned. For example, a hash of 255 gives "dff", and a
    // negative hash always gives eight hex digits.
    delegateFieldName = "d" + Integer.toHexString(hashcode);

    // generate the delegate field description
    delegateFieldDesc = "L" + owner + ";";

    // generate the delegate field
    icg.cw.visitField(ACC_PRIVATE, delegateFieldName, delegateFieldDesc, null, null);

    // This emits this.<field> = (owner) context.getInterface(name). Slot 1 must hold the
    // initialization context, and this is pushed first so that PUTFIELD stores into it.
    cv.visitVarInsn(ALOAD, 0);
    cv.visitVarInsn(ALOAD, 1);
    cv.visitLdcInsn(getControllerInterfaceName());
    cv.visitMethodInsn(INVOKEVIRTUAL, Type.getInternalName(InitializationContext.class),
            "getInterface", "(" + Type.getDescriptor(String.class)
            + ")" + Type.getDescriptor(Object.class));
    cv.visitTypeInsn(CHECKCAST, owner);
    cv.visitFieldInsn(PUTFIELD, icg.name, delegateFieldName, delegateFieldDesc);
  }

  /**
   * Zero extra locals are requested, so the adapter reserves only the slots for the return value.
   */
  protected int getInterceptionCodeFormals (final Method m) {
    return 0;
  }

  /**
   * Transfer the content of delegate fields from clonee to clone.
   */
  public void generateCloneCode (final CodeVisitor cv) {

    // Slot 1 is the clone and slot 0 is the original. The clone is pushed first so that PUTFIELD
    // writes into it.
    cv.visitVarInsn(ALOAD, 1);
    cv.visitVarInsn(ALOAD, 0);
    cv.visitFieldInsn(GETFIELD, icg.name,
            delegateFieldName, delegateFieldDesc);
    cv.visitFieldInsn(PUTFIELD, icg.name,
            delegateFieldName, delegateFieldDesc);
  }

  protected void generateInterceptionCodeBlock (
          final Method m,
          final boolean pre,
          final CodeVisitor cv,
          final int formals
  ) {
    // With a delegate field, the receiver of invoke is the field's value. Without one, it is the
    // interceptor itself.
    cv.visitVarInsn(ALOAD, 0);
    if (delegateFieldName != null) {
      cv.visitFieldInsn(GETFIELD, icg.name,
              delegateFieldName, delegateFieldDesc);
    }

// Creation of the Object array rendering all method arguments
    int argsNumber = m.getParameterTypes().length;
    if (argsNumber > 0) {
      // ICONST_0 to ICONST_5 cover 0 to 5, and BIPUSH covers larger counts up to 127.
      if (argsNumber > 5) {
        cv.visitIntInsn(BIPUSH, argsNumber);
      } else {
        cv.visitInsn(ICONST_0 + argsNumber);
      }
      cv.visitTypeInsn(ANEWARRAY, "java/lang/Object");

      for (int i = 0, slot = 1; i < argsNumber; i++) {
        cv.visitInsn(DUP);
        if (i > 5) {
          cv.visitIntInsn(BIPUSH, i);
        } else {
          cv.visitInsn(i + ICONST_0);
        }

        // Arguments start at local slot 1, because slot 0 holds this; long and double take two
        // slots. A primitive argument is boxed into its wrapper, for example int into Integer.
        Class p = m.getParameterTypes()[ i ];
        Type t = Type.getType(p);
        cv.visitVarInsn(t.getOpcode(ILOAD), slot);
        slot += t.getSize();
        if (p.isPrimitive()) {
          String w = wrapperName(p);
          cv.visitMethodInsn(INVOKESTATIC, w, "valueOf", "(" + t.getDescriptor() + ")L" + w + ";");
        }
        cv.visitInsn(AASTORE);
      }

      // The array is parked in the first local after the arguments and reloaded below. This lets
      // the call arguments be pushed in order.
      cv.visitVarInsn(ASTORE, formals);

// Creation of the String array containing the method types
      if (argsNumber > 5) {
        cv.visitIntInsn(BIPUSH, argsNumber);
      } else {
        cv.visitInsn(ICONST_0 + argsNumber);
      }
      cv.visitTypeInsn(ANEWARRAY, "java/lang/String");
      Class[ ] classes = m.getParameterTypes();
      for (int i = 0; i < argsNumber; i++) {
        cv.visitInsn(DUP);
        if (i > 5) {
          cv.visitIntInsn(BIPUSH, i);
        } else {
          cv.visitInsn(i + ICONST_0);
        }
        // Class.getName() names arrays in descriptor form, for example "[I".
        cv.visitLdcInsn(classes[ i ].getName());
        cv.visitInsn(AASTORE);
      }
      cv.visitVarInsn(ASTORE, formals + 1);

      // The stack ends up as receiver, this, method name, Object[] and String[], which is the
      // order invoke expects.
      cv.visitVarInsn(ALOAD, 0);
      cv.visitLdcInsn(m.getName());
      cv.visitVarInsn(ALOAD, formals);
      cv.visitVarInsn(ALOAD, formals + 1);
    } else {
      cv.visitVarInsn(ALOAD, 0);
      cv.visitLdcInsn(m.getName());
      // Methods without parameters pass null for both arrays, not empty arrays.
      cv.visitInsn(ACONST_NULL);
      cv.visitInsn(ACONST_NULL);
    }

    // This instance field is separate from the local of the same name in generateInitCode. It is
    // derived once here and then reused. Stripping "L" and ";" turns "La/b/C;" into "a/b/C".
    if (owner == null) {
      if (delegateFieldDesc == null) {
        owner = icg.name;
      } else {
        owner = delegateFieldDesc.substring(1, delegateFieldDesc.length() - 1);
      }
    }
    cv.visitMethodInsn(INVOKEVIRTUAL, owner, "invoke",
            "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;[Ljava/lang/String;)Ljava/lang/Object;");

    String ddesc = Type.getInternalName(m.getReturnType());
    Class c = m.getReturnType();
    if (c.isPrimitive()) {
      // For void methods, the Object returned by invoke is discarded before returning.
      if (c == void.class) {
        cv.visitInsn(POP);
        cv.visitInsn(RETURN);
      } else {
        // Other primitive results are unboxed from their wrapper, for example Integer into int.
        cv.visitTypeInsn(CHECKCAST, wrapperName(c));
        cv.visitMethodInsn(INVOKEVIRTUAL, wrapperName(c), c.getName() + "Value",
                "()" + Type.getDescriptor(c));
        cv.visitInsn(Type.getType(c).getOpcode(IRETURN));
      }
    } else {
      // A reference return type is cast from Object to the method's declared type.
      cv.visitTypeInsn(CHECKCAST, ddesc);
      cv.visitInsn(ARETURN);
    }
  }

  private static String wrapperName (final Class p) {
    return "java/lang/" + (p == int.class ? "Integer" : p == char.class ? "Character"
            : Character.toUpperCase(p.getName().charAt(0)) + p.getName().substring(1));
  }

  // ----------------------------------------------------------------------------------------
  // Ways of calling the methods of the controller
  // ----------------------------------------------------------------------------------------

  protected String getControllerInterfaceName () {
    return "aspect-controller";
  }

  protected String getMethodName (final Method m) {
    return m.getName();
  }

  /**
   * Whether the name of the interface implementing the method m is added to the method name.
   */
  protected boolean needsInterfaceName () {
    return false;
  }

  private String getInterfaceName (final Method m) {
    if (args != null) {
      // desc is of the form methodName(): e.g. m()V (void m())
      String desc = m.getName()
              + Type.getMethodDescriptor(m);

      List itfs = icg.interfaces;
      for (int i = 0; i < itfs.size(); ++i) {
        String itf = ((String) itfs.get(i)).replace('/', '.');
        Class c;
        try {
          c = icg.loader.loadClass(itf);
        } catch (ClassNotFoundException e) {
          continue;
        }

        // loop through all methods in the interface to see whether it implements m
        Method[ ] meths = c.getMethods();
        for (int j = 0; j < meths.length; ++j) {
          Method meth = meths[ j ];
          if (desc.equals(meth.getName()
                  + Type.getMethodDescriptor(meth))) {
            return args.getSubTree(i).toString();
          }
        }
      }
    }
    return null;
  }

  /**
   * Whether the object on which the method is called is passed to the methods exported by the controller.
   */
  protected boolean needsTargetObject () {
    return false;
  }

  /**
   * A simple interceptor code adapter.
   */
  static class SimpleInterceptorCodeAdapter
          extends CodeAdapter
          implements Constants {

    /**
     * Size of the formal parameters of the method, including the this reference.
     */
    protected int nbFormals;

    private int newLocals;

    private CodeVisitor sv;

    private final MyCodeGenerator generator;

    /**
     * Simple interceptor code adapter constructor.
     * Decide of the number of locals used.
     *
     * @param generator the code generator that created this adapter.
     * @param cv        the code visitor delegate.
     * @param m         the method to which this code block is added.
     * @param newLocals the number of new locals used by the interception code.
     */
    public SimpleInterceptorCodeAdapter (
            final MyCodeGenerator generator,
            final CodeVisitor cv,
            final Method m,
            final int newLocals) {
      super(cv);

      this.generator = generator;

      // compute the number of formal parameters + 1 for this
      int parameterSize = 1;
      Class[ ] formals = m.getParameterTypes();
      // Long and double take two local slots, and everything else takes one. For example, (int,
      // long, String) gives 1 + 1 + 2 + 1 = 5 slots, counting this.
      for (int i = 0; i < formals.length; ++i) {
        if (formals[ i ] == Long.TYPE
                || formals[ i ] == Double.TYPE) {
          parameterSize += 2;
        } else {
          parameterSize += 1;
        }
      }

      // compute the size of the value returned by the method
      int returnSize;
      Class result = m.getReturnType();
      if (result == Long.TYPE || result == Double.TYPE) {
        returnSize = 2;
      } else if (result != Void.TYPE) {
        returnSize = 1;
      } else {
        returnSize = 0;
      }

      this.nbFormals = parameterSize;
      // Slots for the return value are reserved on top of the requested locals.
      this.newLocals = newLocals + returnSize;

      String name = "_" + m.getName();

      Class[ ] parameters = m.getParameterTypes();

      String desc = "(";
      for (int i = 0; i < parameters.length; ++i) {
        desc = desc + Type.getDescriptor(parameters[ i ]);
      }

      desc = desc + ")"
              + Type.getDescriptor(m.getReturnType());
      // The new method is added to the interceptor class writer before any instruction is
      // forwarded.
      sv = generator.icg.cw.visitMethod(
              ACC_PUBLIC,
              name, desc, null, null);

      // The interception block goes only into the intercepted method and comes before every
      // forwarded original instruction. The "_" copy receives only the original body.
      generator.generateInterceptionCodeBlock(m, true, cv, nbFormals);
    }

    public void visitInsn (final int opcode) {
      sv.visitInsn(opcode);
      cv.visitInsn(opcode);
    }

    public void visitIntInsn (final int opcode, final int operand) {
      sv.visitIntInsn(opcode, operand);
      cv.visitIntInsn(opcode, operand);
    }

    public void visitVarInsn (final int opcode, final int var) {
      // Original locals at or above nbFormals are shifted past the reserved slots, while
      // parameters keep their index. For example, with nbFormals 5 and newLocals 1, local 5
      // becomes 6.
      sv.visitVarInsn(opcode, var >= nbFormals ? var + newLocals : var);
      cv.visitVarInsn(opcode, var >= nbFormals ? var + newLocals : var);
    }

    public void visitTypeInsn (final int opcode, final String desc) {
      sv.visitTypeInsn(opcode, desc);
      cv.visitTypeInsn(opcode, desc);
    }

    public void visitFieldInsn (final int opcode, final String owner,
                                final String name, final String desc) {
      sv.visitFieldInsn(opcode, owner, name, desc);
      cv.visitFieldInsn(opcode, owner, name, desc);
    }

    public void visitMethodInsn (final int opcode, final String owner,
                                 final String name, final String desc) {
      sv.visitMethodInsn(opcode, owner, name, desc);
      cv.visitMethodInsn(opcode, owner, name, desc);
    }

    public void visitJumpInsn (final int opcode, final Label label) {
      sv.visitJumpInsn(opcode, label);
      cv.visitJumpInsn(opcode, label);
    }

    public void visitLabel (final Label label) {
      sv.visitLabel(label);
      cv.visitLabel(label);
    }

    public void visitLdcInsn (final Object cst) {
      sv.visitLdcInsn(cst);
      cv.visitLdcInsn(cst);
    }

    public void visitIincInsn (final int var, final int increment) {
      sv.visitIincInsn(var >= nbFormals ? var + newLocals : var, increment);
      cv.visitIincInsn(var >= nbFormals ? var + newLocals : var, increment);
    }

    public void visitTableSwitchInsn (
            final int min,
            final int max,
            final Label dflt,
            final Label[ ] labels) {
      sv.visitTableSwitchInsn(min, max, dflt, labels);
      cv.visitTableSwitchInsn(min, max, dflt, labels);
    }

    public void visitLookupSwitchInsn (
            final Label dflt,
            final int[ ] keys,
            final Label[ ] labels) {
      sv.visitLookupSwitchInsn(dflt, keys, labels);
      cv.visitLookupSwitchInsn(dflt, keys, labels);
    }

    public void visitMultiANewArrayInsn (final String desc, final int dims) {
      sv.visitMultiANewArrayInsn(desc, dims);
      cv.visitMultiANewArrayInsn(desc, dims);
    }

    public void visitTryCatchBlock (
            final Label start,
            final Label end,
            final Label handler,
            final String type) {
      sv.visitTryCatchBlock(start, end, handler, type);
      cv.visitTryCatchBlock(start, end, handler, type);
    }

    public void visitMaxs (final int maxStack, final int maxLocals) {
      // The incoming maxima do not account for the shifted locals or the prepended block, so zeros
      // are passed on instead.
      sv.visitMaxs(0, 0);
      cv.visitMaxs(0, 0);
    }

    public void visitLocalVariable (
            final String name,
            final String desc,
            final Label start,
            final Label end,
            final int index) {
      sv.visitLocalVariable(name, desc, start, end, index);
      cv.visitLocalVariable(name, desc, start, end, index);
    }

    public void visitLineNumber (final int line, final Label start) {
      sv.visitLineNumber(line, start);
      cv.visitLineNumber(line, start);
    }

    public void visitAttribute (final Attribute attribute) {
      sv.visitAttribute(attribute);
      cv.visitAttribute(attribute);
    }
  }
}
