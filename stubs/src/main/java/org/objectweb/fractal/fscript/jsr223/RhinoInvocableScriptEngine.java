// Stand-in for FScript's script engine: hands evaluation on to Rhino's JSR-223 engine.
package org.objectweb.fractal.fscript.jsr223;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashSet;
import java.util.Set;

import javax.script.Bindings;
import javax.script.Invocable;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptException;

import org.mozilla.javascript.engine.RhinoScriptEngineFactory;
import org.objectweb.fractal.fscript.InvalidScriptException;

/**
 * An InvocableScriptEngine over Rhino: every call goes to Rhino's engine; load evaluates and
 * returns the names that the script added to the engine's bindings.
 */
public class RhinoInvocableScriptEngine implements InvocableScriptEngine {

  private final ScriptEngine engine = new RhinoScriptEngineFactory().getScriptEngine();

  public Set<String> load(final String filename) throws InvalidScriptException {
    try {
      return load(new FileReader(filename));
    } catch (FileNotFoundException e) {
      throw new InvalidScriptException("Cannot read " + filename, e);
    }
  }

  public Set<String> load(final Reader reader) throws InvalidScriptException {
    Bindings bindings = engine.getBindings(ScriptContext.ENGINE_SCOPE);
    Set<String> before = new HashSet<String>(bindings.keySet());
    try {
      engine.eval(reader);
    } catch (ScriptException e) {
      throw new InvalidScriptException(e.getMessage(), e);
    }
    Set<String> defined = new HashSet<String>(bindings.keySet());
    defined.removeAll(before);
    return defined;
  }

  public Object eval(final String script, final ScriptContext context) throws ScriptException {
    return engine.eval(script, context);
  }

  public Object eval(final Reader reader, final ScriptContext context) throws ScriptException {
    return engine.eval(reader, context);
  }

  public Object eval(final String script) throws ScriptException {
    return engine.eval(script);
  }

  public Object eval(final Reader reader) throws ScriptException {
    return engine.eval(reader);
  }

  public Object eval(final String script, final Bindings bindings) throws ScriptException {
    return engine.eval(script, bindings);
  }

  public Object eval(final Reader reader, final Bindings bindings) throws ScriptException {
    return engine.eval(reader, bindings);
  }

  public void put(final String key, final Object value) {
    engine.put(key, value);
  }

  public Object get(final String key) {
    return engine.get(key);
  }

  public Bindings getBindings(final int scope) {
    return engine.getBindings(scope);
  }

  public void setBindings(final Bindings bindings, final int scope) {
    engine.setBindings(bindings, scope);
  }

  public Bindings createBindings() {
    return engine.createBindings();
  }

  public ScriptContext getContext() {
    return engine.getContext();
  }

  public void setContext(final ScriptContext context) {
    engine.setContext(context);
  }

  public ScriptEngineFactory getFactory() {
    return engine.getFactory();
  }

  public Object invokeMethod(final Object thiz, final String name, final Object... args)
    throws ScriptException, NoSuchMethodException {
    return ((Invocable) engine).invokeMethod(thiz, name, args);
  }

  public Object invokeFunction(final String name, final Object... args)
    throws ScriptException, NoSuchMethodException {
    return ((Invocable) engine).invokeFunction(name, args);
  }

  public <T> T getInterface(final Class<T> clasz) {
    return ((Invocable) engine).getInterface(clasz);
  }

  public <T> T getInterface(final Object thiz, final Class<T> clasz) {
    return ((Invocable) engine).getInterface(thiz, clasz);
  }
}
