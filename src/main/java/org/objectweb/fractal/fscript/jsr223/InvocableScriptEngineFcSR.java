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
    // The business interface and implementation are handed unchanged to the base reference, and
    // neither is checked for null here.
    super(businessInterface, impl);
  }

  public void put(String key, Object value) {
    // The target is fetched from getService on every call instead of being kept in a field, so
    // each call reaches whatever service the reference yields at that moment. Every method below
    // follows the same pattern.
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    impl.put(key,value);
  }
  
  public Object invokeFunction(String name, Object[] args) throws ScriptException, NoSuchMethodException {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    // ScriptException and NoSuchMethodException thrown by the target pass up unchanged. Nothing is
    // caught, wrapped or logged here.
    Object __java__lang__Objectret = impl.invokeFunction(name,args);
    return __java__lang__Objectret;
  }
  
  public Object get(String key) {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    Object __java__lang__Objectret = impl.get(key);
    return __java__lang__Objectret;
  }
  
  public Bindings getBindings(int scope) {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    // The scope is passed through as given. JSR 223 defines ENGINE_SCOPE as 100 and GLOBAL_SCOPE
    // as 200, and any other value is left for the target to handle.
    javax.script.Bindings __javax_script_Bindingsret = impl.getBindings(scope);
    return __javax_script_Bindingsret;
  }
  
  public Object eval(String script, ScriptContext context) throws ScriptException {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    // Every eval overload forwards its arguments without reading them. A null script, reader,
    // context or bindings therefore reaches the target as is, and the result comes back
    // unconverted.
    Object __java__lang__Objectret = impl.eval(script,context);
    return __java__lang__Objectret;
  }
  
  public Bindings createBindings() {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    javax.script.Bindings __javax_script_Bindingsret = impl.createBindings();
    return __javax_script_Bindingsret;
  }
  
  public Object eval(String script, Bindings bindings) throws ScriptException {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    Object __java__lang__Objectret = impl.eval(script,bindings);
    return __java__lang__Objectret;
  }
  
  public Object eval(String script) throws ScriptException {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    Object __java__lang__Objectret = impl.eval(script);
    return __java__lang__Objectret;
  }
  
  public Object eval(Reader reader) throws ScriptException {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    Object __java__lang__Objectret = impl.eval(reader);
    return __java__lang__Objectret;
  }
  
  public Set<String> load(String filename) throws InvalidScriptException {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    // The set is returned exactly as the target produced it, and InvalidScriptException propagates
    // without change. The same holds for load(Reader).
    Set<String> __java__util__Setret = impl.load(filename);
    return __java__util__Setret;
  }
 
   public <T> T getInterface(Object thiz, Class<T> clasz) {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    // A null result from the target is returned as is, and no cast or check on clasz happens here.
    T Tret = impl.getInterface(thiz,clasz);
    return Tret;
  }
   
    public <T> T getInterface(Class<T> el) {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    T Tret = impl.getInterface(el);
    return Tret;
  }
  
  public Object invokeMethod(Object thiz, String name, Object[] args) throws ScriptException, NoSuchMethodException {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    Object __java__lang__Objectret = impl.invokeMethod(thiz,name,args);
    return __java__lang__Objectret;
  }
  
  public Set<String> load(Reader reader) throws InvalidScriptException {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    Set<String> __java__util__Setret = impl.load(reader);
    return __java__util__Setret;
  }
  
  public void setBindings(Bindings bindings, int scope) {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    // The new bindings are stored only on the target. This reference holds no script state of its
    // own, so a later getBindings reads them back from the target.
    impl.setBindings(bindings,scope);
  }
  
  public void setContext(ScriptContext context) {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    // As with setBindings, the context lives only on the target.
    impl.setContext(context);
  }
  
  public ScriptEngineFactory getFactory() {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    javax.script.ScriptEngineFactory __javax_script_ScriptEngineFactoryret = impl.getFactory();
    return __javax_script_ScriptEngineFactoryret;
  }
  
  public Object eval(Reader reader, Bindings bindings) throws ScriptException {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    Object __java__lang__Objectret = impl.eval(reader,bindings);
    return __java__lang__Objectret;
  }
  
  public Object eval(Reader reader, ScriptContext context) throws ScriptException {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    Object __java__lang__Objectret = impl.eval(reader,context);
    return __java__lang__Objectret;
  }
  
  public ScriptContext getContext() {
    InvocableScriptEngine impl = this.getService();
    org.osoa.sca.ServiceReference<InvocableScriptEngine> ref = this;
    javax.script.ScriptContext __javax_script_ScriptContextret = impl.getContext();
    return __javax_script_ScriptContextret;
  }

}
