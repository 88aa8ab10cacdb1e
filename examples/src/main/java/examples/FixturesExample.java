/*
 * Runs doSomething on ServiceImpl and ServiceImpl2 through their common Service interface,
 * printing each class's simple name once its call has returned.
 */
package examples;

import org.objectweb.fractal.fractalizer.fixtures.Service;
import org.objectweb.fractal.fractalizer.fixtures.ServiceImpl;
import org.objectweb.fractal.fractalizer.fixtures.ServiceImpl2;

/** Calls doSomething on both fixture services through their Service interface. */
public class FixturesExample {
  public static void main(String[] args) {
    for (Service service : new Service[] {new ServiceImpl(), new ServiceImpl2()}) {
      service.doSomething();
      System.out.println(service.getClass().getSimpleName() + ".doSomething() done");
    }
  }
}
