/*
 * Builds a Fractal ADL Definition from a CompositeStructure model. Each top-level component
 * becomes an ADL Component, and composites recurse into their subcomponents. Every component's
 * ports become ADL interfaces, and each subcomponent's outgoing bindings are added to its
 * enclosing composite. Ports that break the one-interface rule are counted as errors through log.
 * The factory field is set in translateToADL and used by every private builder, so translateToADL
 * must be the entry point. Callers read the error and warning counts after it returns.
 */
package fr.inria.oasis.vercors.vce.translator.adlexporter.popup.actions;

import fr.inria.oasis.vercors.fractaladl.model.Binding;
import fr.inria.oasis.vercors.fractaladl.model.Component;
import fr.inria.oasis.vercors.fractaladl.model.Controller;
import fr.inria.oasis.vercors.fractaladl.model.Definition;
import fr.inria.oasis.vercors.fractaladl.model.Interface;
import fr.inria.oasis.vercors.fractaladl.model.ObjectFactory;
import fr.inria.oasis.vercors.vce.model.component.CComponent;
import fr.inria.oasis.vercors.vce.model.component.CompositeComp;
import fr.inria.oasis.vercors.vce.model.component.CompositeStructure;
import fr.inria.oasis.vercors.vce.model.component.Port;
import fr.inria.oasis.vercors.vce.model.component.PrimitiveComp;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

public class ADLTranslator {

	/**
	 * Severity codes that log uses to choose which counter to increment.
	 */
	private static final int ERROR = 0;
	private static final int WARNING = 1;
	private int nbErrors = 0;
	private int nbWarnings = 0;

	private ObjectFactory objFactory;

	public int getNbErrors() {
		return this.nbErrors;
	}

	public int getNbWarnings() {
		return this.nbWarnings;
	}

	/**
	 * Only the counters change here, and a severity other than ERROR or WARNING leaves both
	 * counters unchanged.
	 */
	private void log(EObject eo, String msg, int severity) {
		if (severity == ERROR)
			nbErrors++;

		else if (severity == WARNING)
			nbWarnings++;
	}

	public Definition translateToADL(CompositeStructure cs) {
		// The factory is renewed on each call but the counters are not, so reusing one instance
		// adds the counts of successive translations together.
		objFactory = new ObjectFactory();
	
		Definition definition = objFactory.createDefinition();
		definition.setName(cs.getName());
		Collection<CComponent> components = cs.getComponents();
		for (CComponent comp : components) {
			definition.getComponent().add(translateComponent(comp));
		}
	
		return definition;
	}

	/**
	 * Ports are translated first, then the controller and subcomponents. A component that is
	 * neither primitive nor composite keeps its interfaces but gets no controller.
	 */
	private Component translateComponent(CComponent ccomp) {
		Component adlComp = objFactory.createComponent();
		adlComp.setName(ccomp.getName());
	
		Collection<Port> ports = ccomp.getPorts();
		for (Port port : ports) {
			addPort(adlComp, port);
		}
	
		if (ccomp instanceof PrimitiveComp) {
			translatePrimitive(adlComp, (PrimitiveComp) ccomp);
		} else if (ccomp instanceof CompositeComp) {
			translateComposite(adlComp, (CompositeComp) ccomp);
		}
		return adlComp;
	}

	private void translateComposite(Component adlComp, CompositeComp composite) {
		Controller controller = objFactory.createController();
		controller.setDesc("composite");
		adlComp.setController(controller);
		Collection<CComponent> subcomps = composite.getSubComps();
		for (CComponent subcomp : subcomps) {
			adlComp.getComponent().add(translateComponent(subcomp));
			// Bindings are gathered from each subcomponent's ports into the containing composite,
			// so each ADL binding sits in the component that encloses the bound subcomponents.
			addAllExternalBindings(adlComp, subcomp);
		}
	}

	private void addAllExternalBindings(Component adlComp, CComponent subcomp) {
	
		Collection<Port> ports = subcomp.getPorts();
		for (Port port : ports) {
			// One binding is produced per port that has an outgoing binding. Ports without one
			// contribute nothing here.
			if (port.getOutBinding() != null) {
				Binding binding = objFactory.createBinding();
				// The owning components are the EMF containers of the binding's source and target
				// ports, and the cast expects those containers to be CComponents.
				CComponent sourceComponent = (CComponent) port.getOutBinding()
						.getSourcePort().eContainer();
				CComponent targetComponent = (CComponent) port.getOutBinding()
						.getTargetPort().eContainer();
				// The client is the source component name plus its required interface name, for
				// example a component A with required interface log gives "A.log".
				binding.setClient(sourceComponent.getName() + "."
						+ port.getOutBinding().getSourcePort()
								.getRequiredInterface().getName());
	
				// A target port without a provided interface is addressed as the composite's own
				// interface, giving for example "this.out". Otherwise the result is a name such as
				// "B.service".
				if (port.getOutBinding().getTargetPort().getProvidedInterface() == null) { // In case of a nested component
					binding.setServer("this"
							+ "."
							+ port.getOutBinding().getTargetPort()
									.getRequiredInterface().getName());
				} else {
					binding.setServer(targetComponent.getName()
							+ "."
							+ port.getOutBinding().getTargetPort()
									.getProvidedInterface().getName());
				}
	
				adlComp.getBinding().add(binding);
			}
		}
	}

	private void translatePrimitive(Component adlComp, PrimitiveComp primitive) {
		Controller controller = objFactory.createController();
		controller.setDesc("primitive");
		adlComp.setController(controller);
	}

	private void addPort(Component adlComp, Port port) {
		// A port must carry exactly one of a provided or a required interface. Both missing or
		// both present is logged as an error, and no interface is added.
		if (port.getProvidedInterface() == null
				&& port.getRequiredInterface() == null) {
			log(port, "Port not signed", ERROR);
			return;
		}
	
		if (port.getProvidedInterface() != null
				&& port.getRequiredInterface() != null) {
			log(port, "Port with both provided and required interface", ERROR);
			return;
		}
	
		Interface adlInterface = objFactory.createInterface();
		fr.inria.oasis.vercors.vce.model.component.Interface cInterface;
	
		// A provided interface maps to the server role and a required interface to the client
		// role. Cardinality is always single.
		if (port.getProvidedInterface() != null) {
			cInterface = port.getProvidedInterface();
			adlInterface.setRole("server");
		} else {
			cInterface = port.getRequiredInterface();
			adlInterface.setRole("client");
		}
	
		adlInterface.setName(cInterface.getName());
		adlInterface.setSignature(cInterface.getJavaInterface());
		adlInterface.setCardinality("single");
		adlComp.getInterface().add(adlInterface);
	}
}
