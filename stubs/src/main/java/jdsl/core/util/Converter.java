// Stand-in for the JDSL graph library: only the members this program calls.
package jdsl.core.util;

import java.util.Iterator;
import java.util.List;

public class Converter {

  private Converter() {
  }

  /**
   * Appends what the iterator gives to the list.
   */
  public static void iteratorToList(final Iterator iterator, final List list) {
    while (iterator.hasNext()) {
      list.add(iterator.next());
    }
  }
}
