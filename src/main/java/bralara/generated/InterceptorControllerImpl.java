/*
 * Keeps, for each component interface, a list of interceptors and threads them into that
 * interface's implementation chain. Adding an interceptor wraps the current implementation, and
 * removing one relinks either its outer neighbour or the interface around it. The
 * BindingController part stores this controller's own bindings in a map and does not check names.
 */
package bralara.generated;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.koch.control.interceptor.IllegalInterceptorException;
import org.objectweb.fractal.koch.control.interceptor.InterceptorController;

/**
 * Content of the interceptor controller component: puts interceptors in front of an interface's
 * impl, the last added first in the chain. Its own client interfaces ("//component",
 * "//lifecycle-controller", "//binding-controller") are kept as bound.
 */
public class InterceptorControllerImpl implements InterceptorController, BindingController {

  private final Map fcOwnBindings = new HashMap();
  /**
   * Maps each interface object to its interceptors in the order they were added. After adding A
   * and then B, the list is [A, B], and calls run B, then A, then the original.
   */
  private final Map fcInterceptors = new HashMap();

  public void addFcInterceptor(final ComponentInterface ci, final Interceptor i)
    throws IllegalInterceptorException {
    List chain = chainOf(ci);
    if (chain.contains(i)) {
      throw new IllegalInterceptorException("Interceptor already added");
    }
    i.setFcItfDelegate(ci.getFcItfImpl());
    ci.setFcItfImpl(i);
    chain.add(i);
  }

  public boolean removeFcInterceptor(final ComponentInterface ci, final Interceptor i) {
    List chain = chainOf(ci);
    int index = chain.indexOf(i);
    if (index < 0) {
      return false;
    }
    // The last entry is the interface's current implementation, so the interface takes over its
    // delegate. Otherwise the entry added just after it wraps it and takes its delegate. For
    // example, removing A from [A, B] makes B delegate to the original.
    if (index == chain.size() - 1) {
      ci.setFcItfImpl(i.getFcItfDelegate());
    } else {
      ((Interceptor) chain.get(index + 1)).setFcItfDelegate(i.getFcItfDelegate());
    }
    chain.remove(index);
    return true;
  }

  public Interceptor[] getFcInterceptors(final ComponentInterface ci) {
    List chain = chainOf(ci);
    return (Interceptor[]) chain.toArray(new Interceptor[chain.size()]);
  }

  private List chainOf(final ComponentInterface ci) {
    List chain = (List) fcInterceptors.get(ci);
    // Even a query through getFcInterceptors creates and keeps an empty list for an interface not
    // seen before.
    if (chain == null) {
      chain = new ArrayList();
      fcInterceptors.put(ci, chain);
    }
    return chain;
  }

  // Implementation of the BindingController interface, for this controller's own clients

  public String[] listFc() {
    return new String[] {"//component", "//lifecycle-controller", "//binding-controller"};
  }

  public Object lookupFc(final String clientItfName) {
    return fcOwnBindings.get(clientItfName);
  }

  public void bindFc(final String clientItfName, final Object serverItf) {
    fcOwnBindings.put(clientItfName, serverItf);
  }

  public void unbindFc(final String clientItfName) {
    fcOwnBindings.remove(clientItfName);
  }
}
