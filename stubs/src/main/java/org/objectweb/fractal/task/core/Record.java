// Stand-in for the task framework's Record: only the members this program calls.
package org.objectweb.fractal.task.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fields written "name:value, name:value"; each "%" value is filled with the next parameter.
 * Records are equal when their fields are.
 */
public class Record {

  private final Map<String, Object> fields = new LinkedHashMap<String, Object>();

  public Record(final String format, final Object[] parameters) {
    int next = 0;
    for (String field : format.split(",")) {
      String[] nameValue = field.split(":", 2);
      String value = nameValue[1].trim();
      fields.put(nameValue[0].trim(), value.equals("%") ? parameters[next++] : value);
    }
  }

  public boolean equals(final Object o) {
    return o instanceof Record && ((Record) o).fields.equals(fields);
  }

  public int hashCode() {
    return fields.hashCode();
  }

  public String toString() {
    return fields.toString();
  }
}
