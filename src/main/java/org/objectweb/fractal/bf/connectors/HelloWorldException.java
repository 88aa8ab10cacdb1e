package org.objectweb.fractal.bf.connectors;

/**
 * Thrown by the service's badMethod.
 */
public class HelloWorldException extends Exception {

    public HelloWorldException() {
        super("Hello world exception");
    }
}
