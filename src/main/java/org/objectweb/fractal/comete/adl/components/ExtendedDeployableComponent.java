/*
 * Common base for deployable primitives and composites that holds the AST container being
 * deployed. The public genSources(context) is the top-level driver. It walks the tree through the
 * subclass genSources, writes any deployer structs to a C file and puts the build directory on the
 * class loader. It may also produce a loader definition, which compile builds later.
 */
package org.objectweb.fractal.comete.adl.components;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.Set;

import org.objectweb.fractal.adl.ADLException;
import org.objectweb.fractal.adl.Definition;
import org.objectweb.fractal.adl.components.ComponentContainer;
import org.objectweb.fractal.adl.util.FractalADLLogManager;
import org.objectweb.fractal.cecilia.adl.CometeLoaderFactory;
import org.objectweb.fractal.comete.adl.ExtendedDeployableNode;
import org.objectweb.fractal.comete.gen.DeploymentSources;

/**
 * extension for a classical component
 *
 * 
 */

public abstract class ExtendedDeployableComponent extends
		ExtendedDeployableNode {

	/**
	 * Set by the subclass genSources and read by a parent composite when it lists its children, so
	 * a child must generate before its parent builds its struct.
	 */
	protected String					structName		= null;

	/**
	 * Name of a generated loader definition. It stays null unless genSources found no loader
	 * component, and compile acts only when it is set.
	 */
	String								loader			= null;

	protected ComponentContainer		componentContainer;

	public ExtendedDeployableComponent(
			final ComponentContainer componentContainer) {
		this.componentContainer = componentContainer;
	}

	public void genSources(final Map<Object, Object> context) {
		final DeploymentSources sources = new DeploymentSources();
		// A null parent name marks this node as the top of the tree.
		genSources(sources, null);
		if (sources.hasDeployer()) {
			// write deployer to a file
			final File outputDir = (File) context.get("adlBuildDirectory");
			try (final FileWriter output = new FileWriter(outputDir
						.getAbsoluteFile()
						+ File.separator + "deployerStructs.c")) {
				output.write(sources.getDeployerSource());
			} catch (final IOException e) {
				// Write failures are only logged, so processing continues without the file.
				FractalADLLogManager.STEP.info(e.toString());
			}
			// update the classloader to find the compiled file
			URLClassLoader cl = (URLClassLoader) context.get("classloader");
			// The build directory goes first, so it is searched before the existing URLs. The
			// context entry is replaced by a new loader rather than altered.
			final URL[] newUrls = new URL[cl.getURLs().length + 1];
			System.arraycopy(cl.getURLs(), 0, newUrls, 1, cl.getURLs().length);
			try {
				newUrls[0] = outputDir.toURI().toURL();
			} catch (final MalformedURLException e) {
				// should not happen
				throw new Error(e);
			}
			cl = URLClassLoader.newInstance(newUrls);
			context.put("classloader", cl);
		}
		if (!sources.hasLoader()) {
			loader = sources.generateCometeLoader(
					(Definition) componentContainer, context);
		}
	}

	@Override
	public Set<String> compile(CometeLoaderFactory loader,
			Map<Object, Object> context, String soDir, String buildDirectory,
			Set<String> definitionsDone) throws ADLException {
		// Only the generated loader, if there is one, is compiled here, into soDir + loader.
		// Subclasses discard the null result and keep their own set.
		if (this.loader != null) {
			loader.compile(this.loader, context, soDir + "loader", buildDirectory);
		}
		return null;
	}
}
