package org.objectweb.fractal.bf.connectors.weird;

import java.util.Map;

import org.objectweb.fractal.bf.connectors.Pojo;

/**
 * A service whose parameters are nested maps.
 */
public interface ServiceWithWeirdParams {

    void mapOfMap(Map<String, Map<String, String>> bigParam);

    void mapOfMapWithStringAndPojo(Map<String, Map<String, Pojo>> bigParam);
}
