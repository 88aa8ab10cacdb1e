/*
 * Exposes an InvocableScriptEngine service through a service reference that implements the same
 * interface, so callers can call engine methods on the reference itself. Each method asks the
 * inherited getService() for the target engine, forwards its arguments unchanged, and returns the
 * target's result. Checked exceptions from the target propagate unchanged. No engine state is kept
 * here; all of it lives behind getService().
 */
package org.objectweb.fractal.fscript.jsr223;

import java.io.Reader;
import java.util.Set;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptException;

import org.objectweb.fractal.fscript.InvalidScriptException;
import org.osoa.sca.ServiceReference;

/**
 * An <em>FraSCAti</em> {@link ServiceReference}
 * implementation for {@link InvocableScriptEngine} service.
 *
 */
public class InvocableScriptEngineFcSR
  extends org.ow2.frascati.tinfi.osoa.ServiceReferenceImpl<InvocableScriptEngine>
  implements InvocableScriptEngine {

  /**
   * Constructs a new {@link InvocableScriptEngine} service reference with
   * the specified service implementation.
   */
  public InvocableScriptEngineFcSR(
		Class<InvocableScriptEngine> businessInterface,
		InvocableScriptEngine impl) {
    // Hands the interface type and the implementation to the superclass; this class keeps no field
    // of its own for either.
    super(businessInterface, impl);
  }

  public void put(String key, Object value) {
    // The target is fetched on every call rather than cached, so each call reaches whatever
    // getService() returns at that moment.
    InvocableScriptEngine impl = this.getService();
    impl.put(key,value);
  }
  
  /**
   * Per the javax.script Invocable contract, NoSuchMethodException signals an unknown function
   * name; here it comes straight from the target, not from this class.
   */
  public Object invokeFunction(String name, Object[] args) throws ScriptException, NoSuchMethodException {
    InvocableScriptEngine impl = this.getService();
    return impl.invokeFunction(name,args);
  }
  
  public Object get(String key) {
    InvocableScriptEngine impl = this.getService();
    return impl.get(key);
  }
  
  public Bindings getBindings(int scope) {
    InvocableScriptEngine impl = this.getService();
    return impl.getBindings(scope);
  }
  
  /**
   * Each eval variant forwards to the same overload on the target, so the target alone decides how
   * the given context, bindings or reader are applied.
   */
  public Object eval(String script, ScriptContext context) throws ScriptException {
    InvocableScriptEngine impl = this.getService();
    return impl.eval(script,context);
  }
  
  public Bindings createBindings() {
    InvocableScriptEngine impl = this.getService();
    return impl.createBindings();
  }
  
  public Object eval(String script, Bindings bindings) throws ScriptException {
    InvocableScriptEngine impl = this.getService();
    return impl.eval(script,bindings);
  }
  
  public Object eval(String script) throws ScriptException {
    InvocableScriptEngine impl = this.getService();
    return impl.eval(script);
  }
  
  public Object eval(Reader reader) throws ScriptException {
    InvocableScriptEngine impl = this.getService();
    return impl.eval(reader);
  }
  
  /**
   * InvalidScriptException from the target is passed on untouched, and the returned set is the
   * target's own result.
   */
  public Set<String> load(String filename) throws InvalidScriptException {
    InvocableScriptEngine impl = this.getService();
    return impl.load(filename);
  }
 
   /**
    * Both getInterface overloads forward to the matching overload with the same type argument.
    */
   public <T> T getInterface(Object thiz, Class<T> clasz) {
    InvocableScriptEngine impl = this.getService();
    return impl.getInterface(thiz,clasz);
  }
   
    public <T> T getInterface(Class<T> el) {
    InvocableScriptEngine impl = this.getService();
    return impl.getInterface(el);
  }
  
  public Object invokeMethod(Object thiz, String name, Object[] args) throws ScriptException, NoSuchMethodException {
    InvocableScriptEngine impl = this.getService();
    return impl.invokeMethod(thiz,name,args);
  }
  
  public Set<String> load(Reader reader) throws InvalidScriptException {
    InvocableScriptEngine impl = this.getService();
    return impl.load(reader);
  }
  
  /**
   * Bindings and context are set on the target, so later getBindings or getContext calls here read
   * them back from that same target.
   */
  public void setBindings(Bindings bindings, int scope) {
    InvocableScriptEngine impl = this.getService();
    impl.setBindings(bindings,scope);
  }
  
  public void setContext(ScriptContext context) {
    InvocableScriptEngine impl = this.getService();
    impl.setContext(context);
  }
  
  public ScriptEngineFactory getFactory() {
    InvocableScriptEngine impl = this.getService();
    return impl.getFactory();
  }
  
  public Object eval(Reader reader, Bindings bindings) throws ScriptException {
    InvocableScriptEngine impl = this.getService();
    return impl.eval(reader,bindings);
  }
  
  public Object eval(Reader reader, ScriptContext context) throws ScriptException {
    InvocableScriptEngine impl = this.getService();
    return impl.eval(reader,context);
  }
  
  /**
   * Returns the target's current context, including any set earlier through setContext.
   */
  public ScriptContext getContext() {
    InvocableScriptEngine impl = this.getService();
    return impl.getContext();
  }

}
