package examples;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;

import fr.inria.oasis.vercors.vce.model.component.CompositeComp;
import fr.inria.oasis.vercors.vce.model.component.CompositeStructure;
import fr.inria.oasis.vercors.vce.model.component.Interface;
import fr.inria.oasis.vercors.vce.model.component.Port;
import fr.inria.oasis.vercors.vce.model.component.PortBinding;
import fr.inria.oasis.vercors.vce.model.component.PrimitiveComp;
import fr.inria.oasis.vercors.vce.translator.adlexporter.popup.actions.ADLExportAction;

/**
 * Exports a composite structure to ./file.fractal through the IDE action. The example does the
 * workbench's part: a display, a shell, a workbench part whose site gives that shell, the action
 * and the selection. Each dialog the action opens is printed and closed.
 */
public class AdlExportExample {

  public static void main(String[] args) {
    final Display display = new Display();
    final Shell shell = new Shell(display);
    closeDialogs(display, shell);

    ADLExportAction action = new ADLExportAction();
    IAction iaction = proxy(IAction.class, null);
    action.setActivePart(iaction, proxy(IWorkbenchPart.class, proxy(IWorkbenchPartSite.class, shell)));
    action.selectionChanged(iaction, new StructuredSelection(sample()));
    action.run(iaction);
    display.dispose();
  }

  /** A composite holding a client and a server primitive, bound; the server's log goes out. */
  public static CompositeStructure sample() {
    CompositeStructure cs = new CompositeStructure("HelloWorld");
    CompositeComp composite = new CompositeComp("Composite");
    PrimitiveComp client = new PrimitiveComp("Client");
    PrimitiveComp server = new PrimitiveComp("Server");
    Port run = composite.addPort(new Port());
    run.setProvidedInterface(new Interface("r", "java.lang.Runnable"));
    Port clientRun = client.addPort(new Port());
    clientRun.setProvidedInterface(new Interface("r", "java.lang.Runnable"));
    Port clientService = client.addPort(new Port());
    clientService.setRequiredInterface(new Interface("s", "examples.Service"));
    Port serverService = server.addPort(new Port());
    serverService.setProvidedInterface(new Interface("s", "examples.Service"));
    clientService.setOutBinding(new PortBinding(clientService, serverService));
    Port log = composite.addPort(new Port());
    log.setRequiredInterface(new Interface("log", "examples.Log"));
    Port serverLog = server.addPort(new Port());
    serverLog.setRequiredInterface(new Interface("log", "examples.Log"));
    serverLog.setOutBinding(new PortBinding(serverLog, log));
    composite.getSubComps().add(client);
    composite.getSubComps().add(server);
    cs.getComponents().add(composite);
    return cs;
  }

  /** The workbench's objects: each answers getSite or getShell with the given value. */
  @SuppressWarnings("unchecked")
  public static <T> T proxy(Class<T> type, final Object answer) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
        new InvocationHandler() {
          public Object invoke(Object p, Method m, Object[] a) {
            return m.getName().equals("getSite") || m.getName().equals("getShell") ? answer : null;
          }
        });
  }

  /**
   * Prints and closes every dialog that opens over the shell; the returned list gathers their
   * titles and messages.
   */
  public static List<String> closeDialogs(final Display display, final Shell parent) {
    final List<String> seen = new ArrayList<String>();
    display.timerExec(100, new Runnable() {
      public void run() {
        if (parent.isDisposed()) {
          return;
        }
        for (Shell dialog : display.getShells()) {
          if (dialog != parent && dialog.isVisible()) {
            seen.add(dialog.getText() + ": " + message(dialog));
            System.out.println(seen.get(seen.size() - 1));
            dialog.close();
          }
        }
        display.timerExec(100, this);
      }
    });
    return seen;
  }

  static String message(Shell dialog) {
    for (Control c : dialog.getChildren()) {
      if (c instanceof Label && !((Label) c).getText().isEmpty()) {
        return ((Label) c).getText();
      }
    }
    return "";
  }
}
