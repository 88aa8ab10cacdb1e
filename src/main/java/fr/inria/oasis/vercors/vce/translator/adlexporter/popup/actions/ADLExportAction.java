/*
 * Exports a single selected CompositeStructure as a Fractal ADL file from an Eclipse popup menu.
 * The workbench calls setActivePart and selectionChanged to store the target part and the current
 * selection. When the action fires, run checks that the stored selection holds exactly one
 * CompositeStructure. It translates that object with a new ADLTranslator and writes the result to
 * a fixed relative path. If the translator counted any errors, nothing is saved; warnings show a
 * dialog but the save still goes ahead.
 */
package fr.inria.oasis.vercors.vce.translator.adlexporter.popup.actions;

import fr.inria.oasis.vercors.fractaladl.ADLManager;
import fr.inria.oasis.vercors.fractaladl.model.Definition;
import fr.inria.oasis.vercors.vce.model.component.CompositeStructure;

import java.io.FileNotFoundException;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class ADLExportAction implements IObjectActionDelegate {

	/**
	 * Starting as EMPTY means a run before any selection callback finds no first element and shows
	 * the invalid-selection dialog.
	 */
	IStructuredSelection selection = StructuredSelection.EMPTY;
	IWorkbenchPart part;

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.part = targetPart;
	}

	public void selectionChanged(IAction action, ISelection sel) {
		if (sel instanceof IStructuredSelection) {
			this.selection = (IStructuredSelection) sel;
		} else {
			// Resetting to EMPTY drops any earlier structured selection, so a non-structured
			// selection is never translated.
			this.selection = StructuredSelection.EMPTY;
		}
	}

	public void run(IAction action) {
		String msg = "";
		// Rejects an empty selection and any selection with more than one element; only a single
		// object is translated.
		if ((selection.getFirstElement() == null) || (selection.size() > 1)) {
			MessageDialog.openError(Display.getDefault().getActiveShell(),
					"Error performing translation",
					"Invalid selection. Nothing to translate");
			return;
		}

		if (!(selection.getFirstElement() instanceof CompositeStructure)) {
			MessageDialog
					.openError(
							Display.getDefault().getActiveShell(),
							"Error performing translation",
							"The selected object should be a Composite Structure in order to perform Turtle translation but is instead a "
									+ selection.getFirstElement().getClass().getCanonicalName());
			return;
		}

		CompositeStructure cs = (CompositeStructure) selection
				.getFirstElement();

		// Translate
		ADLTranslator adlTranslator = new ADLTranslator();
		Definition adlDefinition = adlTranslator.translateToADL(cs);

		// Any counted error skips the save, so a model with unsigned or doubly-signed ports never
		// reaches the file.
		if (adlTranslator.getNbErrors() > 0) {
			String quest = adlTranslator.getNbErrors()
					+ " error(s) found when translating to TURTLE model. "
					+ "\n See Problems tab for more details. "
					+ "\n Please retry after correcting the problems. ";
			MessageDialog.openError(part.getSite().getShell(),
					"Errors while translating ", quest);
		} else {
			// A relative path, so the file lands in the working directory of the running process.
			String path = "./file.fractal";
			if (adlTranslator.getNbWarnings() > 0) {
				msg = "Translation to Fractal ADL model has been completed with warnings."
						+ "\n Please see Problems tab foe more details. "
						+ "\n The TURTLE model has been saved in the file  "
						+ path;

				MessageDialog.openWarning(part.getSite().getShell(),
						"Translation completed with warnings ", msg);
			}

			// After the optional warning dialog, control falls through to here, so saving and the
			// success dialog happen with or without warnings.
			try {
				ADLManager.saveToFile(adlDefinition, path);
				msg = "Translation to Fractal ADL has been successfully performed. \n The ADL has been saved in the file  "
						+ path;

				MessageDialog.openInformation(part.getSite().getShell(),
						"Translation ok ", msg);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				MessageDialog.openError(part.getSite().getShell(),
						"Error performing translation", "The ADL could not be saved in the file  "
								+ path + "\n " + e.getMessage());
			}

		}

	}
}
