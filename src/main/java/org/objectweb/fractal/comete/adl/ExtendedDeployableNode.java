/*
 * Base for deployment nodes, both components and bindings, that contribute generated sources and
 * compile their pieces. Compile threads a set of already compiled definition names through the
 * tree, so each shared definition is built once.
 */
package org.objectweb.fractal.comete.adl;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.fractal.adl.ADLException;
import org.objectweb.fractal.cecilia.adl.CometeLoaderFactory;
import org.objectweb.fractal.comete.gen.DeploymentSources;

/**
 * Extended node that can be deployed
 *
 */
public abstract class ExtendedDeployableNode {

	public abstract void genSources(final DeploymentSources sources,
			final String parentName);

	public abstract Set<String> compile(final CometeLoaderFactory loader,
			final Map<Object, Object> context, final String soDir,
			final String buildDirectory, final Set<String> definitionsDone)
			throws ADLException;

	/**
	 * Entry point for the root of a tree: it starts with an empty set, so nothing counts as
	 * already compiled.
	 */
	public Set<String> compile(CometeLoaderFactory loader,
			Map<Object, Object> context, String soDir, String buildDirectory)
			throws ADLException {
		final Set<String> definitionsDone = new HashSet<String>();
		return compile(loader, context, soDir, buildDirectory, definitionsDone);
	}
}
