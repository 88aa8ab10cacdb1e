/*
 * Builds, from a composite's AST container, a tree of deployable children and protocol-checked
 * bindings. It then generates a composite struct listing those children and bindings, and compiles
 * each child and each non-system binding. The constructor validates the model eagerly, so model
 * errors surface before any generation. genSources recurses with an underscore-joined name prefix,
 * and compile passes the shared set of compiled definitions through children and then bindings.
 */
package org.objectweb.fractal.comete.adl.components;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.fractal.adl.ADLException;
import org.objectweb.fractal.adl.Definition;
import org.objectweb.fractal.adl.bindings.Binding;
import org.objectweb.fractal.adl.bindings.BindingContainer;
import org.objectweb.fractal.adl.components.Component;
import org.objectweb.fractal.adl.components.ComponentContainer;
import org.objectweb.fractal.adl.interfaces.Interface;
import org.objectweb.fractal.adl.types.TypeInterfaceUtil;
import org.objectweb.fractal.cecilia.adl.CometeLoaderFactory;
import org.objectweb.fractal.cecilia.improveast.AstUtil;
import org.objectweb.fractal.comete.adl.DeployErrors;
import org.objectweb.fractal.comete.adl.bindings.DeployableBinding;
import org.objectweb.fractal.comete.adl.bindings.ExtendedDeployableBinding;
import org.objectweb.fractal.comete.gen.DeploymentCompositeStruct;
import org.objectweb.fractal.comete.gen.DeploymentSources;
import org.objectweb.fractal.comete.improveast.DeployAstUtil;

/**
 * The class extension for a composite, used in deployment
 *
 * 
 */

public class ExtendedDeployableComposite extends ExtendedDeployableComponent {

	/**
	 * Holds children that are deployable and not system components; being a HashSet, its iteration
	 * order need not match declaration order.
	 */
	Set<ExtendedDeployableComponent>	subComponents	= new HashSet<ExtendedDeployableComponent>();

	Set<ExtendedDeployableBinding>		bindings		= new HashSet<ExtendedDeployableBinding>();

	/**
	 * @param cc
	 *            the container holding the sub-components of the composite
	 * @throws ADLException
	 */
	public ExtendedDeployableComposite(final ComponentContainer cc)
			throws ADLException {
		super(cc);
		// initialize sub-components
		for (final Component comp : cc.getComponents()) {
			/**
			 * Only the deployable components must be taken into account
			 */
			if (comp instanceof DeployableComponent
					&& !DeployAstUtil.isSystemComponent(comp)) {
				final DeployableComponent dc = (DeployableComponent) comp;
				ExtendedDeployableComponent newComp = null;
				// Components that DeployAstUtil marks deployable become primitives; the rest are
				// treated as nested composites and recursed into, which can throw for a nested
				// composite too.
				if (DeployAstUtil.isDeployableComponent(dc)) {
					newComp = new ExtendedDeployablePrimitive(dc);
				} else {
					newComp = new ExtendedDeployableComposite(comp);
				}
				subComponents.add(newComp);
			}
		}
		// A composite with no deployable child has nothing to place, which is reported as a
		// missing processing element.
		if (subComponents.size() == 0) {
			throw new ADLException(DeployErrors.PE_MISSING, cc.astGetSource());
		}
		if (cc instanceof BindingContainer) {
			final BindingContainer bc = (BindingContainer) cc;
			for (final Binding binding : bc.getBindings()) {
				if (binding instanceof DeployableBinding) {
					final DeployableBinding db = (DeployableBinding) binding;
					// Every deployable binding must name a protocol.
					if (db.getProtocol() == null) {
						throw new ADLException(DeployErrors.PROTOCOL_MISSING,
								db.astGetSource());
					}
					// Gathers every binding that reaches the same server interface through its
					// bind decoration: a single binding for a singleton interface, or the
					// decorated set for a collection interface.
					final Interface itf = AstUtil.getServerItf(binding);
					final Set<Binding> bindings;
					if (!TypeInterfaceUtil.isCollection(itf)) {
						bindings = new HashSet<Binding>();
						bindings.add((Binding) itf.astGetDecoration("bind"));
					} else {
						bindings = (Set<Binding>) itf.astGetDecoration("bind");
					}
					for (final Binding nextBinding : bindings) {
						if (nextBinding != null
								&& nextBinding instanceof DeployableBinding) {
							final DeployableBinding ndb = (DeployableBinding) nextBinding;
							// Bindings that share a server interface must agree on protocol, and
							// one without a protocol is not checked. For example, tcp and udp on
							// the same server throw DIFFERENT_PROTOCOL with both sources.
							if (ndb.getProtocol() != null
									&& !(ndb.getProtocol().equals(db
											.getProtocol()))) {
								throw new ADLException(
										DeployErrors.DIFFERENT_PROTOCOL,
										binding.astGetSource(), nextBinding
												.astGetSource());
							}
						}
					}
					this.bindings.add(new ExtendedDeployableBinding(db));
				}
			}
		}
	}

	public void genSources(DeploymentSources sources, String parentName) {
		String name = null;
		String fullName = null;
		// A Definition container supplies its definition name; any other container is cast to a
		// component for its instance name.
		if (componentContainer instanceof Definition) {
			name = ((Definition) componentContainer).getName();
		} else {
			name = ((DeployableComponent) componentContainer).getName();
		}
		final String nextName;
		// Name prefix for children. The top, with a null parent, gives an empty prefix, and a
		// direct child of the top uses its own name. Deeper nodes join with an underscore, so
		// parent a_b with name c gives a_b_c.
		if (parentName == null) {
			nextName = "";
		} else if ("".equals(parentName)) {
			nextName = name;
		} else {
			nextName = parentName + "_" + name;
		}

		// Only the top is named topComponent; every other node uses its joined name.
		if (parentName == null) {
			fullName = "topComponent";
		} else {
			fullName = nextName;
		}
		if (DeployAstUtil.isPrimitive(componentContainer)) {
			structName = (String) componentContainer.astGetDecoration("definition");
		} else {
			structName = fullName;
		}
		for (final ExtendedDeployableComponent comp : subComponents) {
			comp.genSources(sources, nextName);
		}
		/**
		 * This struct already exists, do not re-do (especially if it not the
		 * top level)
		 */
		if (parentName != null || !sources.hasLoader()) {
			final DeploymentCompositeStruct compositeStruct = new DeploymentCompositeStruct(
					fullName, structName);
			for (final ExtendedDeployableComponent comp : subComponents) {
				comp.genSources(sources, nextName);
				final DeployableComponent dc = (DeployableComponent) comp.componentContainer;
				// Primitive children are listed under their dotted definition turned into an
				// underscore name, and composites pass null there. Both use the child's
				// structName, set by its genSources just above.
				if (DeployAstUtil.isDeployableComponent(comp.componentContainer)) {
					final String subDefName = ((String) comp.componentContainer
							.astGetDecoration("definition")).replace(".", "_");
					compositeStruct.addSubPrimitive(dc.getName(), subDefName,
							comp.structName, dc.getStartOrder());
				} else {
					compositeStruct.addSubComposite(dc.getName(), null,
							comp.structName, dc.getStartOrder());
				}
			}
			for (final ExtendedDeployableBinding binding : bindings) {
				// The client interface decoration tells whether the binding starts from a
				// collection interface.
				final Interface fromItf = (Interface) binding.getBinding()
						.astGetDecoration("client");
				compositeStruct.addBinding(binding.getBinding().getFrom(),
						binding.getBinding().getTo(), binding.getBinding()
								.getProtocol(), TypeInterfaceUtil
								.isCollection(fromItf));
			}
			sources.addComponentSource(structName, compositeStruct
					.getSource());
		}
	}

	@Override
	public Set<String> compile(CometeLoaderFactory loader,
			Map<Object, Object> context, String soDir, String buildDirectory,
			Set<String> definitionsDone) throws ADLException {
		// The parent call compiles a generated loader if genSources produced one; its result is
		// ignored, and the set passed in is used.
		super.compile(loader, context, soDir, buildDirectory, definitionsDone);
		for (final ExtendedDeployableComponent dc : subComponents) {
			definitionsDone = dc.compile(loader, context, soDir,
					buildDirectory, definitionsDone);
		}
		for (final ExtendedDeployableBinding db : bindings) {
			// System bindings get no stub or skeleton.
			if (!DeployAstUtil.isSystemBinding(db.getBinding())) {
				definitionsDone = db.compile(loader, context, soDir,
						buildDirectory, definitionsDone);
			}
		}
		return definitionsDone;
	}

}
