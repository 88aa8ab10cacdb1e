/*
 * Checks the membranes made by Primitive and ParametricPrimitive: each is a composite of seven
 * controller sub-components whose interfaces it exports under names starting with "//" or "///".
 * controlled() does the host's part. It takes the membrane's "//component" interface and builds an
 * InitializationContext with a client "service" and a server "own" backed by a BasicServiceImpl.
 * It then initializes the controller found behind that interface. The tests drive the exported
 * controllers, the binding rules and the interceptor chain of "own".
 */
package org.objectweb.fractal.bralara.opt.comp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.NameController;
import org.objectweb.fractal.api.factory.Factory;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.bf.connectors.BasicServiceImpl;
import org.objectweb.fractal.bf.connectors.Service;
import org.objectweb.fractal.bf.connectors.ServiceFcItf;
import org.objectweb.fractal.bf.connectors.ServiceInterceptorLC1a2eb783;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifier;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.koch.control.interceptor.InterceptorController;
import org.objectweb.fractal.koch.control.interceptor.InterceptorDefAttributes;
import org.objectweb.fractal.koch.control.membrane.MembraneController;
import org.objectweb.fractal.util.Fractal;

public class PrimitiveMembraneTest {

  /** The host's part: gives Comp the context of a controlled component with a client "service". */
  private static Component controlled(Component membrane) throws Exception {
    // The membrane's exported component interface, which also serves as the controlled component.
    Component comp = (Component) membrane.getFcInterface("//component");
    // Only "service" has the first flag set, making it the client interface; "own" is a server
    // interface.
    InterfaceType client = new BasicInterfaceType("service", Service.class.getName(), true, false, false);
    InterfaceType server = new BasicInterfaceType("own", Service.class.getName(), false, false, false);
    InitializationContext ic = new InitializationContext();
    ic.type = new BasicComponentType(new InterfaceType[] {client, server});
    // "service" starts with no implementation, while "own" already delegates to a
    // BasicServiceImpl.
    ic.interfaces.put("service", new ServiceFcItf(comp, "service", client, false, null));
    ic.interfaces.put("own", new ServiceFcItf(comp, "own", server, false, new BasicServiceImpl()));
    Object content = comp;
    // Follows getFcItfImpl through nested component interfaces until it reaches the object behind
    // them, which takes the context; with one wrapper the loop runs once.
    while (content instanceof ComponentInterface) {
      content = ((ComponentInterface) content).getFcItfImpl();
    }
    ((Controller) content).initFcController(ic);
    return comp;
  }

  @Test public void membraneWorksThroughItsExportedInterfaces() throws Exception {
    for (Factory factory : new Factory[] {new Primitive(), new ParametricPrimitive()}) {
      Component membrane = factory.newFcInstance();
      assertEquals(7, Fractal.getContentController(membrane).getFcSubComponents().length);

      NameController nc = (NameController) membrane.getFcInterface("//name-controller");
      nc.setFcName("x");
      assertEquals("x", nc.getFcName());
      LifeCycleCoordinator lc =
          (LifeCycleCoordinator) membrane.getFcInterface("//lifecycle-controller");
      lc.startFc();
      assertEquals("STARTED", lc.getFcState());
      SuperControllerNotifier sc =
          (SuperControllerNotifier) membrane.getFcInterface("//super-controller");
      // Telling the super controller it was added to the membrane makes the membrane its only
      // super component.
      sc.addedToFc(membrane);
      assertArrayEquals(new Component[] {membrane}, sc.getFcSuperComponents());
      // The membrane controller reports the membrane itself.
      assertSame(membrane,
          ((MembraneController) membrane.getFcInterface("///membrane-controller")).getFcMembrane());

      Component comp = controlled(membrane);
      BindingController bc = (BindingController) membrane.getFcInterface("//binding-controller");
      BasicServiceImpl server = new BasicServiceImpl();
      // A plain BasicServiceImpl serves as the server; listFc then lists the one client name.
      bc.bindFc("service", server);
      assertSame(server, bc.lookupFc("service"));
      assertEquals("[service]", java.util.Arrays.toString(bc.listFc()));
      // A call on the component's "service" interface is expected to reach the bound server and
      // return its answer.
      assertEquals("Hello world!", ((Service) comp.getFcInterface("service")).printAndAnswer());
      // Two interfaces, matching the two entries put into the context.
      assertEquals(2, comp.getFcInterfaces().length);
    }
  }

  @Test public void interceptorControllerGetsItsInterceptorDefinitions() throws Exception {
    Component membrane = new Primitive().newFcInstance();
    // Finds the sub-component named "IC" and checks its configured interceptor generators; the
    // test fails if no sub-component has that name.
    for (Component sub : Fractal.getContentController(membrane).getFcSubComponents()) {
      if ("IC".equals(Fractal.getNameController(sub).getFcName())) {
        assertEquals("(org.objectweb.fractal.bralara.proxy.InterceptorClassGenerator "
            + "org.objectweb.fractal.bralara.proxy.LifeCycleSourceCodeGenerator)",
            ((InterceptorDefAttributes) Fractal.getAttributeController(sub)).getInterceptors());
        return;
      }
    }
    fail("no IC");
  }

  @Test public void bindingControllerRefusesServerAndUnknownNames() throws Exception {
    Component membrane = new Primitive().newFcInstance();
    controlled(membrane);
    BindingController bc = (BindingController) membrane.getFcInterface("//binding-controller");
    // "own" is a server interface and "unknown" is not in the type, so both names are refused.
    for (String name : new String[] {"own", "unknown"}) {
      try {
        bc.bindFc(name, new BasicServiceImpl());
        fail(name);
      } catch (NoSuchInterfaceException expected) {
      }
    }
    try {
      // Unbinding "service", which this test never bound, is expected to throw
      // IllegalBindingException.
      bc.unbindFc("service");
      fail();
    } catch (IllegalBindingException expected) {
    }
  }

  @Test public void interceptorsChainInFrontOfAnInterfaceAndComeOutAgain() throws Exception {
    Component membrane = new Primitive().newFcInstance();
    Component comp = controlled(membrane);
    final List<String> calls = new ArrayList<String>();
    ComponentInterface own = (ComponentInterface) comp.getFcInterface("own");
    // The implementation before any interceptor, kept to check that removal restores it.
    Object target = own.getFcItfImpl();
    InterceptorController ic =
        (InterceptorController) membrane.getFcInterface("///interceptor-controller");
    Interceptor first = new ServiceInterceptorLC1a2eb783() {
      @Override public String printAndAnswer() { calls.add("first"); return super.printAndAnswer(); }
    };
    Interceptor second = new ServiceInterceptorLC1a2eb783() {
      @Override public String printAndAnswer() { calls.add("second"); return super.printAndAnswer(); }
    };
    // The interceptor added last is placed in front, so a call runs second, then first, then the
    // target, while getFcInterceptors lists them in the order added.
    ic.addFcInterceptor(own, first);
    ic.addFcInterceptor(own, second);
    assertArrayEquals(new Interceptor[] {first, second}, ic.getFcInterceptors(own));
    assertEquals("Hello world!", ((Service) own).printAndAnswer());
    assertEquals("[second, first]", calls.toString());

    // Removing returns true when the interceptor was in the chain and false on a second attempt.
    assertTrue(ic.removeFcInterceptor(own, first));
    assertFalse(ic.removeFcInterceptor(own, first));
    // With first gone, second delegates straight to the original implementation.
    assertSame(target, second.getFcItfDelegate());
    assertTrue(ic.removeFcInterceptor(own, second));
    // Removing the last interceptor puts the original implementation back on the interface.
    assertSame(target, own.getFcItfImpl());
  }
}
