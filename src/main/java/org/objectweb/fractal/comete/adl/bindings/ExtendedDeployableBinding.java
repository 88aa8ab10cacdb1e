/*
 * Wraps a deployable binding and, at compile time, builds the stub and skeleton libraries for its
 * interface signature and protocol, once per signature and protocol pair. It contributes no
 * generated sources.
 */
package org.objectweb.fractal.comete.adl.bindings;

import java.io.File;
import java.util.Map;
import java.util.Set;

import org.objectweb.fractal.adl.ADLException;
import org.objectweb.fractal.cecilia.adl.CometeLoaderFactory;
import org.objectweb.fractal.comete.adl.ExtendedDeployableNode;
import org.objectweb.fractal.comete.gen.DeploymentSources;

/**
 * Extended binding, that may be deployed
 *
 */
public class ExtendedDeployableBinding extends ExtendedDeployableNode {
	DeployableBinding	binding;

	public ExtendedDeployableBinding(DeployableBinding binding) {
		this.binding = binding;
	}

	public DeployableBinding getBinding() {
		return binding;
	}

	@Override
	public void genSources(DeploymentSources sources, String parentName) {
		// Nothing to do...
	}

	@Override
	public Set<String> compile(CometeLoaderFactory loader,
			Map<Object, Object> context, String soDir, String buildDirectory,
			Set<String> definitionsDone) throws ADLException {
		// Both the signature decoration and the protocol must be non-null, since replace and
		// toUpperCase below dereference them.
		final String signature = (String) binding
				.astGetDecoration("signature");
		final String protocol = binding.getProtocol();
		// Deduplication key: signature a.b.Itf with protocol tcp gives a.b.Itf.tcp, so any other
		// binding with the same pair in the shared set is skipped.
		final String fullDef = signature + "." + protocol;
		if (!definitionsDone.contains(fullDef)) {
			definitionsDone.add(fullDef);
			// For that example the libraries are named TCP_STUB_a_b_Itf and TCP_SKEL_a_b_Itf, each
			// with its own build subdirectory.
			final String stubsoname = protocol.toUpperCase() + "_STUB_"
					+ signature.replace(".", "_");
			final String skelsoname = protocol.toUpperCase() + "_SKEL_"
					+ signature.replace(".", "_");
			// soDir is prefixed without a separator, so it must already end with one.
			final String stubsopath = soDir + stubsoname;
			final String skelsopath = soDir + skelsoname;
			final String stubDef = "minus.bare.generic.exportbind." + protocol
					+ ".lib.Stub(" + signature + ")";
			final String skelDef = "minus.bare.generic.exportbind." + protocol
					+ ".lib.Skeleton(" + signature + ")";

			// Compile stub and skeleton
			loader.compile(stubDef, context, stubsopath, buildDirectory
					+ File.separator + stubsoname);
			loader.compile(skelDef, context, skelsopath, buildDirectory
					+ File.separator + skelsoname);
		}
		return definitionsDone;
	}

}
