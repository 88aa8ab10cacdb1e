/*
 * Checks the two membrane templates, CompositeTemplate and FlatParametricPrimitiveTemplate, which
 * are CustomFactory implementations. Once a type factory and a generic factory are set, each
 * template builds a membrane: a component whose sub-components are its controllers. The tests
 * check the names and order of those controllers and the interface types the template declares.
 * For the composite they also check how its controllers are wired. Without the factories,
 * newFcInstance and getFcInstanceType fail, and getFcContentDesc is unsupported.
 */
package org.objectweb.fractal.juliak.membrane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.factory.BasicGenericFactory;
import org.objectweb.fractal.julia.type.BasicTypeFactory;
import org.objectweb.fractal.koch.control.membrane.MembraneController;
import org.objectweb.fractal.util.Fractal;

public class MembraneTemplateTest {

  /**
   * Both factories must be set before newFcInstance or getFcInstanceType; the last test shows what
   * happens otherwise.
   */
  private static CustomFactory ready(CustomFactory template) {
    template.setFcTypeFactory(new BasicTypeFactory());
    template.setFcGenericFactory(new BasicGenericFactory());
    return template;
  }

  /**
   * Names come back in the order getFcSubComponents returns the controllers.
   */
  private static List<String> names(Component membrane) throws Exception {
    List<String> names = new ArrayList<String>();
    for (Component sub : Fractal.getContentController(membrane).getFcSubComponents()) {
      names.add(Fractal.getNameController(sub).getFcName());
    }
    return names;
  }

  @Test public void compositeTemplateBuildsItsMembrane() throws Exception {
    CustomFactory template = ready(new CompositeTemplate());
    Component membrane = template.newFcInstance();
    // Seven controllers; the names given are the names the template assigns to them.
    assertEquals("[Comp, NC, BC, SC, CC, FC, MC]", names(membrane).toString());
    // The composite's membrane type declares eight interfaces.
    assertEquals(8, ((ComponentType) template.getFcInstanceType()).getFcInterfaceTypes().length);
    assertSame(membrane,
        ((MembraneController) membrane.getFcInterface("///membrane-controller")).getFcMembrane());
    ContentController cc = (ContentController) membrane.getFcInterface("//content-controller");
    Component sub = ready(new FlatParametricPrimitiveTemplate()).newFcInstance();
    // The flat template's membrane can be added as a sub-component through the composite's content
    // controller.
    cc.addFcSubComponent(sub);
    assertEquals(1, cc.getFcSubComponents().length);
    Component[] subs = Fractal.getContentController(membrane).getFcSubComponents();
    assertSame(subs[4].getFcInterface("//content-controller"),
        Fractal.getBindingController(subs[2]).lookupFc("//content-controller"));
  }

  @Test public void flatTemplateBuildsItsMembrane() throws Exception {
    CustomFactory template = ready(new FlatParametricPrimitiveTemplate());
    Component membrane = template.newFcInstance();
    assertEquals("[Comp, NC, FC, BC, MC]", names(membrane).toString());
    InterfaceType[] types = ((ComponentType) template.getFcInstanceType()).getFcInterfaceTypes();
    // The sixth declared type is the membrane controller, with this name and signature.
    assertEquals("///membrane-controller", types[5].getFcItfName());
    assertEquals("org.objectweb.fractal.koch.control.membrane.MembraneController",
        types[5].getFcItfSignature());
  }

  @Test public void unsetFactoriesFailAsDocumented() {
    PrintStream err = System.err;
    // System.err is replaced with a discarding stream for these calls and restored in finally, so
    // the original stream comes back even if an assertion fails.
    System.setErr(new PrintStream(new java.io.ByteArrayOutputStream()));
    try {
      for (CustomFactory template : new CustomFactory[] {new CompositeTemplate(),
          new FlatParametricPrimitiveTemplate()}) {
        try {
          template.newFcInstance();
          fail();
        } catch (InstantiationException expected) {
        }
        try {
          template.getFcInstanceType();
          fail();
        } catch (RuntimeException expected) {
        }
        try {
          template.getFcContentDesc();
          fail();
        } catch (UnsupportedOperationException expected) {
        }
      }
    } finally {
      System.setErr(err);
    }
  }
}
