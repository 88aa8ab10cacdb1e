/*
 * Drives ADLExportAction through the calls the workbench makes, setActivePart, selectionChanged
 * and run, and judges it by the dialog texts it shows and by the file.fractal it writes. Dialog
 * texts arrive in a list filled by AdlExportExample.closeDialogs, and proxies from
 * AdlExportExample.proxy supply IAction, the part and its site, with the shell passed to the site
 * proxy. Tests cover a valid structure, an unwritable output, empty and multiple selections, a
 * selection of the wrong type, and ports that count as translation errors.
 */
package fr.inria.oasis.vercors.vce.translator.adlexporter.popup.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import examples.AdlExportExample;
import fr.inria.oasis.vercors.vce.model.component.CompositeStructure;
import fr.inria.oasis.vercors.vce.model.component.Interface;
import fr.inria.oasis.vercors.vce.model.component.Port;
import fr.inria.oasis.vercors.vce.model.component.PrimitiveComp;

/** Runs the action as the workbench would, under a display; each dialog is read and closed. */
public class ADLExportActionTest {
  /**
   * Relative path, so the file lands in the working directory; it is deleted before each test and
   * after all of them so existence checks start from nothing.
   */
  private static final File OUTPUT = new File("file.fractal");
  private static Display display;
  private static Shell shell;
  private static List<String> dialogs;

  @BeforeClass public static void openDisplay() {
    display = new Display();
    shell = new Shell(display);
    // One list for the whole class; clean empties it before each test, so its size counts only
    // that test's dialogs.
    dialogs = AdlExportExample.closeDialogs(display, shell);
  }

  @AfterClass public static void closeDisplay() {
    shell.dispose();
    display.dispose();
    OUTPUT.delete();
  }

  @Before public void clean() {
    OUTPUT.delete();
    dialogs.clear();
  }

  /**
   * Calls come in workbench order, active part, then selection, then run, so run sees both the
   * part and the selection.
   */
  private static void run(ISelection selection) {
    ADLExportAction action = new ADLExportAction();
    IAction iaction = AdlExportExample.proxy(IAction.class, null);
    action.setActivePart(iaction, AdlExportExample.proxy(IWorkbenchPart.class,
        AdlExportExample.proxy(IWorkbenchPartSite.class, shell)));
    action.selectionChanged(iaction, selection);
    action.run(iaction);
  }

  /**
   * A successful export shows exactly one dialog and writes ADL XML holding the definition, the
   * composite, a client interface, both controller kinds, and bindings including Server.log to
   * this.log.
   */
  @Test public void selectedStructureIsWrittenAsAnAdlDefinition() throws Exception {
    run(new StructuredSelection(AdlExportExample.sample()));
    assertEquals(1, dialogs.size());
    assertTrue(dialogs.get(0), dialogs.get(0).startsWith("Translation ok"));
    // The file is read back as UTF-8 and each assertion prints the whole text on failure.
    String adl = new String(Files.readAllBytes(OUTPUT.toPath()), "UTF-8");
    assertTrue(adl, adl.contains("<definition name=\"HelloWorld\">"));
    assertTrue(adl, adl.contains("<component name=\"Composite\">"));
    assertTrue(adl, adl.contains("<interface name=\"s\" role=\"client\" "
        + "signature=\"examples.Service\" cardinality=\"single\"/>"));
    assertTrue(adl, adl.contains("<controller desc=\"primitive\"/>"));
    assertTrue(adl, adl.contains("<controller desc=\"composite\"/>"));
    assertTrue(adl, adl.contains("<binding client=\"Client.s\" server=\"Server.s\"/>"));
    assertTrue(adl, adl.contains("<binding client=\"Server.log\" server=\"this.log\"/>"));
  }

  @Test public void aFileThatCannotBeWrittenIsReported() {
    // Making file.fractal a directory makes writing it fail; the finally removes the directory
    // even if run throws, so later tests start clean.
    assertTrue(OUTPUT.mkdir());
    try {
      run(new StructuredSelection(AdlExportExample.sample()));
    } finally {
      OUTPUT.delete();
    }
    assertEquals(1, dialogs.size());
    assertTrue(dialogs.get(0), dialogs.get(0).startsWith("Error performing translation"));
  }

  /**
   * A zero-item and a two-item selection each give one Invalid selection dialog, so two in total,
   * and the file is never created.
   */
  @Test public void emptyOrMultipleSelectionIsRefused() {
    run(StructuredSelection.EMPTY);
    run(new StructuredSelection(new Object[] {AdlExportExample.sample(), AdlExportExample.sample()}));
    assertEquals(2, dialogs.size());
    for (String dialog : dialogs) {
      assertTrue(dialog, dialog.contains("Invalid selection"));
    }
    assertFalse(OUTPUT.exists());
  }

  /**
   * The dialog ends with the class name of the selected object, here java.lang.String.
   */
  @Test public void otherObjectsAreRefused() {
    run(new StructuredSelection("not a structure"));
    assertEquals(1, dialogs.size());
    assertTrue(dialogs.get(0), dialogs.get(0).contains("should be a Composite Structure"));
    assertTrue(dialogs.get(0), dialogs.get(0).endsWith("java.lang.String"));
  }

  /**
   * One port with no interface and one with both provided and required count as two errors: the
   * dialog reports 2 error(s) found and no file is written.
   */
  @Test public void portsWithNeitherOrBothInterfacesAreCountedAsErrors() {
    CompositeStructure cs = new CompositeStructure("Bad");
    PrimitiveComp p = new PrimitiveComp("P");
    p.addPort(new Port());
    Port both = p.addPort(new Port());
    both.setProvidedInterface(new Interface("a", "A"));
    both.setRequiredInterface(new Interface("b", "B"));
    cs.getComponents().add(p);
    run(new StructuredSelection(cs));
    assertEquals(1, dialogs.size());
    assertTrue(dialogs.get(0), dialogs.get(0).startsWith("Errors while translating"));
    assertTrue(dialogs.get(0), dialogs.get(0).contains("2 error(s) found"));
    assertFalse(OUTPUT.exists());
  }
}
