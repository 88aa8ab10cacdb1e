/*
 * Deployment node for a primitive component. genSources emits a primitive struct naming its
 * definition and processing element, or records that a loader component exists. compile builds its
 * definition once, into an underscore-named library, or into the fixed name loader for the loader
 * component.
 */
package org.objectweb.fractal.comete.adl.components;

import java.util.Map;
import java.util.Set;

import org.objectweb.fractal.adl.ADLException;
import org.objectweb.fractal.cecilia.adl.CometeLoaderFactory;
import org.objectweb.fractal.comete.adl.DeployErrors;
import org.objectweb.fractal.comete.gen.DeploymentPrimitiveStruct;
import org.objectweb.fractal.comete.gen.DeploymentSources;
import org.objectweb.fractal.comete.improveast.DeployAstUtil;

/**
 * The class extension for deployment
 *
 *
 */

public class ExtendedDeployablePrimitive extends ExtendedDeployableComponent {
	DeployableComponent	dc;

	ExtendedDeployablePrimitive(final DeployableComponent dc)
			throws ADLException {
		super(dc);
		this.dc = dc;
	}

	/**
	 * Generate the structure for code to be deployable
	 */
	public void genSources(DeploymentSources sources, String parentName) {
		if (!DeployAstUtil.isLoaderComponent(dc)) {
			final String defName = ((String) dc.astGetDecoration("definition"))
					.replace(".", "_");
			final String name = dc.getName();

			final String fullName;
			// Same naming as composites: a null parent gives an empty name, an empty parent gives
			// the component name, and otherwise parent_name, so a_b plus c gives a_b_c.
			if (parentName == null) {
				fullName = "";
			} else if ("".equals(parentName)) {
				fullName = name;
			} else {
				fullName = parentName + "_" + name;
			}

			structName = fullName;

			final DeploymentPrimitiveStruct struct = new DeploymentPrimitiveStruct(
					fullName, defName, structName, dc.getPe());

			sources.addComponentSource(fullName, struct.getSource());
		} else {
			// The loader component emits no struct. Marking it stops the top composite from
			// emitting its own struct and stops the generated loader from being created.
			sources.addLoader();
		}
	}

	/**
	 * Compile the different pieces of code
	 */
	@Override
	public Set<String> compile(CometeLoaderFactory loader,
			Map<Object, Object> context, String soDir, String buildDirectory,
			Set<String> definitionsDone) throws ADLException {
		super.compile(loader, context, soDir, buildDirectory, definitionsDone);
		final String definition = (String) dc.astGetDecoration("definition");

		// The definition decoration is required for compiling, and its absence raises
		// DEFINITION_MISSING.
		if (definition == null) {
			throw new ADLException(DeployErrors.DEFINITION_MISSING, dc
					.astGetSource());
		}

		final String execName; /* Name given after compilation */
		/* Special case for the loader component */
		if (DeployAstUtil.isLoaderComponent(dc)) {
			execName = "loader";
		} else {
			execName = definition.replace('.', '_');
		}
		// Deduplication uses the dotted definition, so instances of one definition compile once;
		// for example, a.b.Comp builds soDir + a_b_Comp.
		if (!definitionsDone.contains(definition)) {
			definitionsDone.add(definition);
			loader.compile(definition, context, soDir + execName,
					buildDirectory);
		}
		return definitionsDone;
	}

}
