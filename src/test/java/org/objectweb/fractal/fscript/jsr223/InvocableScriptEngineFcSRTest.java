/*
 * Checks InvocableScriptEngineFcSR, which wraps a target InvocableScriptEngine. The first test
 * runs a real Rhino engine behind it to load, call and evaluate scripts. The second puts a
 * recording proxy behind it and calls every declared method by reflection, checking that the same
 * method, the same arguments and the identical result pass through. The last test shows that
 * checked exceptions thrown by the target reach the caller as the same instances.
 */
package org.objectweb.fractal.fscript.jsr223;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptException;
import javax.script.SimpleBindings;
import javax.script.SimpleScriptContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.objectweb.fractal.fscript.InvalidScriptException;

public class InvocableScriptEngineFcSRTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private static InvocableScriptEngine reference(InvocableScriptEngine engine) {
    // The first argument is the interface the wrapper serves and the second the engine it forwards
    // to.
    return new InvocableScriptEngineFcSR(InvocableScriptEngine.class, engine);
  }

  @Test public void scriptsLoadAndRunThroughTheReference() throws Exception {
    InvocableScriptEngine engine = reference(new RhinoInvocableScriptEngine());
    File file = folder.newFile("lib.js");
    FileWriter w = new FileWriter(file);
    w.write("function inc(x) { return x + 1; }");
    w.close();
    // Loading returns the set of function names the script defines; here one loads by file path
    // and the next by Reader.
    assertEquals(new HashSet<String>(Arrays.asList("inc")), engine.load(file.getPath()));
    assertEquals(new HashSet<String>(Arrays.asList("dec")),
        engine.load(new StringReader("function dec(x) { return x - 1; }")));
    // Functions from both loads live in the same engine. The result is compared through Number
    // because the script's arithmetic need not return a boxed Integer: 2 + 1 gives 3.0.
    assertEquals(3.0, ((Number) engine.invokeFunction("inc", 2)).doubleValue(), 0);
    engine.put("v", 5);
    // A value set with put can be seen by evaluated code: dec(5) gives 4.
    assertEquals(4.0, ((Number) engine.eval("dec(v)")).doubleValue(), 0);
    try {
      // A syntax error in a loaded script surfaces as InvalidScriptException.
      engine.load(new StringReader("function ("));
      fail();
    } catch (InvalidScriptException expected) {
    }
  }

  @Test public void everyCallReachesTheEngineAndItsResultComesBackUnchanged() throws Exception {
    // Slot 0 holds the last Method reached on the target, slot 1 its arguments and slot 2 the
    // value it returned.
    final Object[] last = new Object[3];
    InvocationHandler recorder = new InvocationHandler() {
      public Object invoke(Object proxy, Method m, Object[] args) {
        Class<?> r = m.getReturnType();
        last[0] = m;
        last[1] = args;
        // The return value depends on the return type. A void method returns null and an Object
        // method a fresh object; any other type gets a new proxy of that type sharing this
        // handler, which Proxy allows only for interfaces. In each case the value has an identity
        // that can be compared later.
        last[2] = r == void.class ? null : r == Object.class ? new Object()
            : Proxy.newProxyInstance(r.getClassLoader(), new Class[] {r}, this);
        return last[2];
      }
    };
    InvocableScriptEngine target = (InvocableScriptEngine) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class[] {InvocableScriptEngine.class}, recorder);
    InvocableScriptEngine ref = reference(target);
    Reader reader = new StringReader("");
    Bindings bindings = new SimpleBindings();
    ScriptContext context = new SimpleScriptContext();
    // Each entry pairs a method name with its arguments, so the list covers every overload of
    // eval, load and getInterface.
    Object[][] calls = {
      {"eval", new Object[] {"s"}}, {"eval", new Object[] {reader}},
      {"eval", new Object[] {"s", bindings}}, {"eval", new Object[] {reader, bindings}},
      {"eval", new Object[] {"s", context}}, {"eval", new Object[] {reader, context}},
      {"put", new Object[] {"k", "v"}}, {"get", new Object[] {"k"}},
      {"getBindings", new Object[] {ScriptContext.ENGINE_SCOPE}},
      {"setBindings", new Object[] {bindings, ScriptContext.GLOBAL_SCOPE}},
      {"createBindings", new Object[0]}, {"getContext", new Object[0]},
      {"setContext", new Object[] {context}}, {"getFactory", new Object[0]},
      {"invokeFunction", new Object[] {"f", new Object[] {1}}},
      {"invokeMethod", new Object[] {"o", "m", new Object[] {2}}},
      {"getInterface", new Object[] {Runnable.class}},
      {"getInterface", new Object[] {"o", Runnable.class}},
      {"load", new Object[] {"file.fs"}}, {"load", new Object[] {reader}}};
    for (Object[] call : calls) {
      Object[] args = (Object[]) call[1];
      // Selects the wrapper's own declared method for these argument values.
      Method m = find((String) call[0], args);
      // Clearing slot 0 means a call that never reached the target fails with a
      // NullPointerException at the cast below, instead of passing on a stale record.
      last[0] = null;
      Object result = m.invoke(ref, args);
      assertEquals(m.getName(), ((Method) last[0]).getName());
      // A proxy handler gets null, not an empty array, for a method with no arguments, so null is
      // normalised before comparing.
      assertArrayEquals(m.getName(), args, last[1] == null ? new Object[0] : (Object[]) last[1]);
      // The wrapper must return the target's object itself, not a copy or a wrapper.
      assertSame(m.getName(), last[2], result);
    }
  }

  private static Method find(String name, Object[] args) {
    for (Method m : InvocableScriptEngineFcSR.class.getDeclaredMethods()) {
      Class<?>[] types = m.getParameterTypes();
      // Candidates must match both the name and the number of parameters.
      if (!m.getName().equals(name) || types.length != args.length) {
        continue;
      }
      boolean ok = true;
      for (int i = 0; i < types.length; i++) {
        // Class.isInstance is always false for a primitive class, so an int parameter is matched
        // by a boxed Integer argument. The scope constants passed to getBindings and setBindings
        // are an example.
        ok &= types[i] == int.class ? args[i] instanceof Integer : types[i].isInstance(args[i]);
      }
      if (ok) {
        return m;
      }
    }
    // No match means the wrapper lacks an overload the list expects.
    throw new AssertionError(name);
  }

  @Test public void exceptionsPassThroughUnchanged() throws Exception {
    final ScriptException script = new ScriptException("bad");
    final NoSuchMethodException method = new NoSuchMethodException("none");
    final InvalidScriptException invalid = new InvalidScriptException("invalid", null);
    InvocableScriptEngine target = (InvocableScriptEngine) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class[] {InvocableScriptEngine.class},
        new InvocationHandler() {
          public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            // These exceptions are declared on the interface methods, so the proxy throws them
            // unwrapped and any wrapping seen would come from the wrapper.
            throw m.getName().equals("eval") ? script
                : m.getName().equals("invokeFunction") ? method : invalid;
          }
        });
    InvocableScriptEngine ref = reference(target);
    try {
      ref.eval("x");
      fail();
    } catch (ScriptException e) {
      // Identity, not just type, shows the wrapper rethrew the target's own exception.
      assertSame(script, e);
    }
    try {
      ref.invokeFunction("f");
      fail();
    } catch (NoSuchMethodException e) {
      assertSame(method, e);
    }
    try {
      ref.load("file");
      fail();
    } catch (InvalidScriptException e) {
      assertSame(invalid, e);
    }
  }
}
