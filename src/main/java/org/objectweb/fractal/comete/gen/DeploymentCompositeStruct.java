/*
 * Collects the sub-components, bindings and exported interfaces of one composite and renders them
 * as C static initialisers that describe that composite for deployment. Callers first register
 * parts through addSubPrimitive, addSubComposite and addBinding, then call getSource. getSource
 * numbers primitives before composites and emits, in order, a start-order array, a binding table,
 * an interface table and the two pointer arrays. It ends with a composite_t that points to each
 * table, or holds 0 for a table that is empty, and the index given to each sub-component is what
 * links all these tables together.
 */
package org.objectweb.fractal.comete.gen;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.fractal.cecilia.adl.file.CodeWriter;

public class DeploymentCompositeStruct {

	/**
	 * One internal binding between two named sub-components; type holds the full C constant name
	 * that addBinding builds.
	 */
	class Binding {

		String fromCompName;

		String fromItfName;

		String toCompName;

		String toItfName;

		String type;

		public Binding(String fromCompName, String fromItfName, String toCompName,
				String toItfName, String type) {
			super();
			this.fromCompName = fromCompName;
			this.fromItfName = fromItfName;
			this.toCompName = toCompName;
			this.toItfName = toItfName;
			this.type = type;
		}

	}

	/**
	 * An interface of the composite forwarded to an interface of a sub-component; isCollection is
	 * kept as the C literal "1" or "0" so it can be pasted straight into the generated table.
	 */
	class Interface {

		String name;

		String subComponentName;

		String subItfName;

		String isCollection;

		public Interface(String name, String subComponentName, String subItfName,
				boolean isCollection) {
			super();
			this.name = name;
			this.subComponentName = subComponentName;
			this.subItfName = subItfName;
			if(isCollection) {
				this.isCollection ="1";
			} else {
				this.isCollection ="0";
			}
		}


	}

	/**
	 * A sub-component entry; index stays null until getSource numbers it, and the variable named
	 * by structName is referenced by address in the pointer arrays.
	 */
	class SubComponent {

		String defName;

		String instanceName;

		Integer startOrder;

		Integer index;
		
		String structName;

		public SubComponent(String instanceName, String defName, String structName, String startOrder) {
			super();
			this.defName = defName;
			this.structName = structName;
			this.instanceName = instanceName;
			// A missing start order becomes 0, the first round emitted; a non-numeric string makes
			// parseInt throw NumberFormatException.
			if (startOrder != null) this.startOrder = Integer.parseInt(startOrder);
			else this.startOrder = 0;
		}

	}

	String name = null;

	String structName = null;

	/**
	 * Each nb counter is incremented beside its add call and is written into the generated
	 * composite_t as that table's length.
	 */
	Integer nbSubPrimitives = 0;

	Set<SubComponent> subPrimitives = new HashSet<SubComponent>();

	Integer nbSubComposites = 0;

	Set<SubComponent> subComposites = new HashSet<SubComponent>();

	Integer nbBindings = 0;

	Set<Binding> bindings = new HashSet<Binding>();

	Integer nbItfs = 0;

	Set<Interface> itfs = new HashSet<Interface>();

	public DeploymentCompositeStruct(String name, String structName) {
		this.name = name;
		this.structName = structName;
	}


	public void addSubPrimitive(String instanceName, String defName, String structName, String startOrder) {
		nbSubPrimitives++;
		subPrimitives.add(new SubComponent(instanceName, defName, structName, startOrder));
	}

	public void addSubComposite(String instanceName, String defName, String structName, String startOrder) {
		nbSubComposites++;
		subComposites.add(new SubComponent(instanceName, defName, structName, startOrder));
	}

	/**
	 * Both endpoints must have the form component.interface; without a dot the [1] access throws
	 * ArrayIndexOutOfBoundsException, and text after a second dot is ignored, so "a.b.c" gives
	 * component a and interface b.
	 */
	public void addBinding(String from, String to, String type, boolean isCollection) {

		String fromCompName = from.split("\\.")[0];
		
		String fromItfName = from.split("\\.")[1];
		
		String toCompName = to.split("\\.")[0];
		
		String toItfName = to.split("\\.")[1];

		if(fromCompName.equals("this")) {
			// this means that it's a server binding
			itfs.add(new Interface(fromItfName, toCompName, toItfName, isCollection));
			nbItfs++;
		} else if (toCompName.equals("this")) {
			// this means that it's a client binding
			itfs.add(new Interface(toItfName, fromCompName, fromItfName, isCollection));
			nbItfs++;
		} else {
			// For example type "rpc" becomes comete_generic_api_ComponentManager_BIND_RPC, a
			// constant name emitted verbatim into the binding table; bindings to "this" never use
			// type.
			type = "comete_generic_api_ComponentManager_BIND_" + type.toUpperCase();
			//normal binding
			bindings.add(new Binding(fromCompName, fromItfName, toCompName, toItfName, type));
			nbBindings++;
		} 
	}

	public String getSource() {

		// first we generate the start order fields
		CodeWriter cw = new CodeWriter();
		
		// Each table name stays the C literal 0 unless its table is emitted, so the final
		// composite_t gets a null pointer for every absent table.
		String subCompositesStructName = "0", subPrimitivesStructName ="0", bindingsStructName = "0", itfsStructName = "0", startOrderStructName="0";
		
		Map<String, Integer> subComponentsIndexes = new HashMap<String, Integer>();
		
		SubComponent[] orderedSubPrimitives = new SubComponent[subPrimitives.size()];
		
		Integer currentIndex = 0;
		
		// Primitives get indexes 0 to n-1 in the set's iteration order, and the subPrimitives
		// array below is written in the same order, so an index is a position in that array.
		for(SubComponent subComponent : subPrimitives) {
			orderedSubPrimitives[currentIndex] = subComponent;
			subComponent.index = currentIndex;
			subComponentsIndexes.put(subComponent.instanceName, currentIndex);
			currentIndex++;
		}
		
		SubComponent[] orderedSubComposites = new SubComponent[subComposites.size()];
		
		currentIndex = 0;
		
		for(SubComponent subComponent : subComposites) {
			orderedSubComposites[currentIndex] = subComponent;
			// Composites continue the numbering after the primitives: with 2 primitives,
			// composites get 2, 3 and so on, giving one shared index space for the start order,
			// bindings and interfaces.
			subComponent.index = subPrimitives.size() + currentIndex;
			subComponentsIndexes.put(subComponent.instanceName, subPrimitives.size() + currentIndex);
			currentIndex++;
		}
		
		
		if (nbSubPrimitives != 0 || nbSubComposites != 0) {
			startOrderStructName = structName.replace(".", "_") + "_startOrder";
			cw.append("static int " + startOrderStructName + "[] = {");
			
			Integer currentOrder = 0;
			
			// we make a copy of the complete set of subcomponents
			// we remove each element when it reaches the correct
			// start order
			Set<SubComponent> subComponents = new HashSet<SubComponent>();
			subComponents.addAll(subPrimitives);
			subComponents.addAll(subComposites);

			// Each round emits every remaining sub-component whose start order equals currentOrder
			// and removes it, then moves on to the next order. A copy is iterated because removing
			// from the set being iterated would throw ConcurrentModificationException. For
			// example, primitive p (index 0, order 1) and composite c (index 1, order 0) give {1,
			// 0, }.
			while(subComponents.size() != 0) {
				Set<SubComponent> subComponentsClone = new HashSet<SubComponent>();
				subComponentsClone.addAll(subComponents);
				for(SubComponent subComponent : subComponentsClone) {
					if (subComponent.startOrder.intValue() == currentOrder.intValue()) {
						cw.append(subComponent.index + ", ");
						subComponents.remove(subComponent);
					}
				}
				currentOrder++;
			}

			cw.appendln("};").endl();
		}
		
		if (nbBindings != 0) {
			bindingsStructName = structName.replace(".", "_") + "_bindings";
			cw.appendln("static binding_t " + bindingsStructName +"[] = {");
			for(Binding binding : bindings) {
				// Both endpoints must name registered sub-components: an unknown name makes get
				// return null and toString throw NullPointerException.
				String fromCompIndex = subComponentsIndexes.get(binding.fromCompName).toString();
				String toCompIndex = subComponentsIndexes.get(binding.toCompName).toString();
				cw.append("{" + fromCompIndex + ", \"" + binding.fromItfName + "\", " + toCompIndex + ", \""  + binding.toItfName + "\", " + binding.type + "},").endl();
			}
			cw.appendln("};").endl();
		}

		if (nbItfs != 0) {
			itfsStructName = structName.replace(".", "_") + "_itfs";
			cw.appendln("itf_t " + itfsStructName + "[] = {");
			for(Interface itf : itfs) {
				
				// The sub-component behind an exported interface is resolved to its index in the
				// same way as binding endpoints, with the same NullPointerException for an unknown
				// name.
				String compIndex = subComponentsIndexes.get(itf.subComponentName).toString();
				
				cw.append("{\"" + itf.name + "\", " + compIndex + ", \"" + itf.subItfName + "\", " + itf.isCollection + "},").endl();
			}
			cw.appendln("};").endl();
		}
		
		if (nbSubPrimitives != 0) {
			subPrimitivesStructName = structName.replace(".", "_") + "_subPrimitives";
			cw.appendln("static primitive_t *" + subPrimitivesStructName + "[] = {");
			
			for(SubComponent subComponent:orderedSubPrimitives) {
				cw.appendln("&" + subComponent.structName + ", ");
			}
			
			cw.appendln("};").endl();
		}
		
		if (nbSubComposites != 0) {
			subCompositesStructName = structName.replace(".", "_") + "_subComposites";
			cw.appendln("static composite_t *"+ subCompositesStructName + "[] = {");
			
			for(SubComponent subComponent:orderedSubComposites) {
				cw.appendln("&" + subComponent.structName + ", ");
			}
			
			cw.appendln("};").endl();
		}

		// Fields follow the composite_t layout in order: a header with the instance name, the
		// primitive and composite counts and arrays, the start order array, then the binding and
		// interface counts and tables.
		cw.appendln("static composite_t " + structName.replace(".", "_") + " = {{COMPOSITE, \"" + name 
				+ "\"}, " + nbSubPrimitives + ", " + nbSubComposites + ", " + subPrimitivesStructName + ", " 
				+ subCompositesStructName + ", "
				+ startOrderStructName + ", " + nbBindings + ", " + bindingsStructName + ", " 
				+ nbItfs + ", " + itfsStructName + "};");
		cw.endl();
		return cw.toString();
	}

}
