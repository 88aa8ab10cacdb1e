/*
 * Builds components from the connectors factories and checks that calls and bindings pass between
 * client and service components. boundClient() creates a Client component and binds its client
 * "service" interface to the given server's "service" interface. The tests call through that
 * client, through a bound client content, or through plain objects bound by hand. They also check
 * the errors that factories and binding controllers raise for wrong content, wrong names and
 * missing bindings.
 */
package org.objectweb.fractal.bf.connectors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.util.Fractal;

public class ConnectorsTest {

  private static Component boundClient(Component server) throws Exception {
    Component client = new Client().newFcInstance();
    Fractal.getBindingController(client).bindFc("service", server.getFcInterface("service"));
    return client;
  }

  @Test public void clientCallsReachTheEnclosedService() throws Exception {
    Component enclosing = new EnclosingService().newFcInstance();
    assertEquals("org.objectweb.fractal.bf.connectors.EnclosingService",
        Fractal.getNameController(enclosing).getFcName());
    // The enclosing component holds one inner sub-component named "service".
    Component inner = Fractal.getContentController(enclosing).getFcSubComponents()[0];
    assertEquals("service", Fractal.getNameController(inner).getFcName());
    // Calls on the client's "service0" interface are expected to reach the inner service through
    // the binding made in boundClient.
    Service s = (Service) boundClient(enclosing).getFcInterface("service0");

    s.print();
    assertEquals("Hello world!", s.printAndAnswer());
    assertNotNull(s.getCurrentDate());
    assertEquals("pojo.child", s.child(s.getPojo()).getName());
    // The null first argument is accepted and the bytes come back reversed: 1, 2, 3 become 3, 2,
    // 1.
    assertArrayEquals(new byte[] {3, 2, 1}, s.elaborateBytes(null, new byte[] {1, 2, 3}));
    try {
      s.badMethod();
      fail();
    } catch (HelloWorldException expected) {
    }
  }

  @Test public void weirdServicePassesTheNestedMaps() throws Exception {
    final Map<String, Object> received = new HashMap<String, Object>();
    // Stores each argument it receives, so the test can check that the very same map reached the
    // service.
    BasicServiceImpl recording = new BasicServiceImpl() {
      @Override public void mapOfMap(Map<String, Map<String, String>> bigParam) {
        received.put("strings", bigParam);
      }
      @Override public void mapOfMapWithStringAndPojo(Map<String, Map<String, Pojo>> bigParam) {
        received.put("pojos", bigParam);
      }
    };
    // The factory takes the given object as its content, so the overrides above are the ones
    // called.
    Component service = new BasicServiceImplFCprimitiveFCa34ec92d().newFcInstance(recording);
    BasicClientImpl clientContent = new BasicClientImpl();
    Component client = new BasicClientImplFCprimitiveFC92ac1dbe().newFcInstance(clientContent);
    BindingController bc = Fractal.getBindingController(client);
    bc.bindFc("weirdService", service.getFcInterface("weirdService"));
    assertSame(service.getFcInterface("weirdService"), bc.lookupFc("weirdService"));

    Map<String, Map<String, String>> strings =
        Collections.singletonMap("a", Collections.singletonMap("b", "c"));
    Map<String, Map<String, Pojo>> pojos =
        Collections.singletonMap("a", Collections.singletonMap("b", new Pojo("p")));
    // Calls go through the client content's own methods, which reach the service over the
    // "weirdService" binding.
    clientContent.mapOfMap(strings);
    clientContent.mapOfMapWithStringAndPojo(pojos);
    // assertSame checks identity: the map objects arrive without being copied.
    assertSame(strings, received.get("strings"));
    assertSame(pojos, received.get("pojos"));
  }

  @Test public void factoriesRefuseContentThatLacksTheInterfaces() throws Exception {
    try {
      // A service content lacks BindingController, which a client content must implement, as the
      // expected message says.
      new BasicClientImplFCprimitiveFC92ac1dbe().newFcInstance(new BasicServiceImpl());
      fail();
    } catch (InstantiationException e) {
      assertEquals("org.objectweb.fractal.bf.connectors.BasicClientImpl should implement "
          + "org.objectweb.fractal.api.control.BindingController", e.getMessage());
    }
    try {
      new BasicServiceImplFCprimitiveFCa34ec92d().newFcInstance(new Object());
      fail();
    } catch (InstantiationException e) {
      assertEquals("org.objectweb.fractal.bf.connectors.BasicServiceImpl should implement "
          + "org.objectweb.fractal.bf.connectors.Service", e.getMessage());
    }
  }

  @Test public void primitivesBindOnlyTheirClientInterfaces() throws Exception {
    Component client = new Client().newFcInstance();
    BindingController bc = Fractal.getBindingController(client);
    try {
      // "service0" is not a client interface this binding controller accepts, so the name is
      // refused.
      bc.bindFc("service0", new BasicServiceImpl());
      fail();
    } catch (NoSuchInterfaceException expected) {
    }
    // The client's "service" interface is never bound here, so the call fails with a
    // NullPointerException naming the missing binding.
    try {
      ((Service) client.getFcInterface("service")).print();
      fail();
    } catch (NullPointerException e) {
      assertTrue(e.getMessage().contains("is not bound"));
    }
  }

  @Test public void remotableClientReachesTheRemotableService() throws Exception {
    BasicRemotableClientImpl client = new BasicRemotableClientImpl();
    // Plain content objects with no factory: bindFc on the client content links them directly.
    client.bindFc("service", new BasicRemotableServiceImpl());
    assertEquals("Hello world!", client.printAndAnswer());
    assertEquals("pojo", client.getPojo().getName());
    try {
      client.badMethod();
      fail();
    } catch (HelloWorldException expected) {
    }
  }
}
