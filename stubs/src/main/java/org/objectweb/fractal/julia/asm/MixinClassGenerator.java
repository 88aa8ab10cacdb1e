// Stand-in for the Julia runtime's MixinClassGenerator: composes mixin classes onto a base class.
package org.objectweb.fractal.julia.asm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

import org.objectweb.asm.Attribute;
import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.CodeAdapter;
import org.objectweb.asm.CodeVisitor;
import org.objectweb.asm.Constants;
import org.objectweb.asm.Type;

/**
 * Each mixin becomes a subclass of the class before it (the base class first) holding the mixin's
 * fields and methods; a call to its abstract "_super_m" method calls the "m" of the class before.
 * The mixin's constructor is left out: each class has the constructors of the base class. The last
 * class gets the given name.
 */
public class MixinClassGenerator implements Constants {

  public Class generateClass(final String name, final Class baseClass, final Class[] mixins)
    throws ClassGenerationException {
    GeneratedClassLoader loader = new GeneratedClassLoader(baseClass.getClassLoader());
    Class prev = baseClass;
    try {
      for (int i = 0; i < mixins.length; ++i) {
        String cname = (i == mixins.length - 1 ? name : name + "$" + i).replace('.', '/');
        prev = loader.define(cname, mix(cname, prev, baseClass, mixins[i]));
      }
    } catch (Exception e) {
      throw new ClassGenerationException(e, name, "Cannot compose the mixins");
    }
    return prev;
  }

  private byte[] mix(final String cname, final Class superClass, final Class baseClass,
    final Class mixin) throws Exception {
    final String superName = Type.getInternalName(superClass);
    final String mixinName = Type.getInternalName(mixin);
    final ClassWriter cw = new ClassWriter(true);
    Class[] itfs = mixin.getInterfaces();
    String[] itfNames = new String[itfs.length];
    for (int i = 0; i < itfs.length; ++i) {
      itfNames[i] = Type.getInternalName(itfs[i]);
    }
    cw.visit(V1_4, ACC_PUBLIC | ACC_SUPER, cname, superName, itfNames, null);

    Constructor[] constructors = baseClass.getDeclaredConstructors();
    for (int i = 0; i < constructors.length; ++i) {
      if (Modifier.isPrivate(constructors[i].getModifiers())) {
        continue;
      }
      Class[] params = constructors[i].getParameterTypes();
      StringBuffer desc = new StringBuffer("(");
      for (int j = 0; j < params.length; ++j) {
        desc.append(Type.getDescriptor(params[j]));
      }
      desc.append(")V");
      CodeVisitor cv = cw.visitMethod(ACC_PUBLIC, "<init>", desc.toString(), null, null);
      cv.visitVarInsn(ALOAD, 0);
      int slot = 1;
      for (int j = 0; j < params.length; ++j) {
        Type t = Type.getType(params[j]);
        cv.visitVarInsn(t.getOpcode(ILOAD), slot);
        slot += t.getSize();
      }
      cv.visitMethodInsn(INVOKESPECIAL, superName, "<init>", desc.toString());
      cv.visitInsn(RETURN);
      cv.visitMaxs(0, 0);
    }

    GeneratedClassLoader.read(mixin).accept(new ClassAdapter(cw) {
      public void visit(int version, int access, String n, String s, String[] i, String f) {
      }

      public void visitInnerClass(String n, String outer, String inner, int access) {
      }

      public void visitAttribute(Attribute attr) {
      }

      public void visitEnd() {
      }

      public CodeVisitor visitMethod(int access, String n, String desc, String[] exceptions,
        Attribute attrs) {
        if (n.equals("<init>") || n.startsWith("_super_")) {
          return null;
        }
        return new CodeAdapter(cw.visitMethod(access, n, desc, exceptions, null)) {
          public void visitFieldInsn(int opcode, String owner, String fn, String fdesc) {
            cv.visitFieldInsn(opcode, owner.equals(mixinName) ? cname : owner, fn, fdesc);
          }

          public void visitMethodInsn(int opcode, String owner, String mn, String mdesc) {
            // Only "_super_" calls are rewritten here. Julia's mixin generator also maps a mixin's
            // "_this_" members onto the members of the final class, and this stub leaves them as
            // they are.
            if (owner.equals(mixinName) && mn.startsWith("_super_")) {
              cv.visitMethodInsn(INVOKESPECIAL, superName, mn.substring(7), mdesc);
            } else {
              cv.visitMethodInsn(opcode, owner.equals(mixinName) ? cname : owner, mn, mdesc);
            }
          }

          public void visitTypeInsn(int opcode, String desc) {
            cv.visitTypeInsn(opcode, desc.equals(mixinName) ? cname : desc);
          }

          public void visitAttribute(Attribute attr) {
          }
        };
      }
    }, true);
    cw.visitEnd();
    return cw.toByteArray();
  }
}
