/*
 * Creates a client and an enclosing-service component, binds the client's "service" to the
 * service's interface of the same name, then calls each Service method through the client's
 * "service0" interface and prints the results.
 */
package examples;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.bf.connectors.Client;
import org.objectweb.fractal.bf.connectors.EnclosingService;
import org.objectweb.fractal.bf.connectors.HelloWorldException;
import org.objectweb.fractal.bf.connectors.Pojo;
import org.objectweb.fractal.bf.connectors.Service;
import org.objectweb.fractal.util.Fractal;

/** Binds the client component to the enclosing service and calls the service through it. */
public class ConnectorsExample {
  public static void main(String[] args) throws Exception {
    Component client = new Client().newFcInstance();
    Component service = new EnclosingService().newFcInstance();
    Fractal.getBindingController(client).bindFc("service", service.getFcInterface("service"));

    Service s = (Service) client.getFcInterface("service0");
    s.print();
    System.out.println("printAndAnswer: " + s.printAndAnswer());
    System.out.println("getCurrentDate: " + s.getCurrentDate());
    System.out.println("child of getPojo: " + s.child(s.getPojo()).getName());
    // elaborateBytes gets null and the bytes of "abc"; its result is decoded with the platform's
    // default charset.
    System.out.println("elaborateBytes: " + new String(s.elaborateBytes(null, "abc".getBytes())));
    // Only HelloWorldException is caught and its message printed; any other exception from
    // badMethod ends main.
    try {
      s.badMethod();
    } catch (HelloWorldException e) {
      System.out.println("badMethod: " + e.getMessage());
    }
  }
}
