/*
 * Ties a pointcut expression, which may be null, to the component elements it selects, keyed by
 * component name so that a later component with the same name replaces the earlier one. Components
 * hold interfaces and interfaces hold methods, and printRepresentation walks these three levels to
 * print the tree to standard output.
 */
package org.objectweb.fractal.aop.introspect;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.objectweb.fractal.aop.PointcutExp;

/**
   <pointcut exp="MyBinding#op1">
    <component name="client">
      <interface name="fooC">

 
 */
public class Pointcut {

	protected PointcutExp pExp;
	
	protected Map comps;
	
	public Pointcut(PointcutExp pExp) {
		this.pExp = pExp;
		this.comps = new HashMap();
	}
	
	public Pointcut(){
		this.pExp = null;
		this.comps = new HashMap();
	}

	public PointcutExp getPointcutExp() {
		return pExp;
	}

	public void addComponentElement(ComponentElement compE){
		comps.put(compE.getName(),compE);
	}
	
	public ComponentElement[] getComponentElements() {
		// The array order follows HashMap iteration, so it need not match the order in which
		// components were added.
		ComponentElement[] cel = new ComponentElement[comps.size()];
		return (ComponentElement[]) comps.values().toArray(cel);
	}
	
	public void printRepresentation(){
		Iterator it = comps.keySet().iterator();
		while (it.hasNext()) {
			String compName = (String) it.next();
			System.out.println("Component : "+compName);
			ComponentElement cel = (ComponentElement) comps.get(compName);
			InterfaceElement[] iels = cel.getInterfaceElements();
			// Each level gets more dashes: four before an interface and eight before a method.
			for(int i=0 ; i<iels.length ; i++){
				System.out.println("---- Interface : "+iels[i].getName());
				MethodElement[] mels = iels[i].getMethodElements();
				for(int j=0 ; j<mels.length ; j++){
					System.out.println("-------- Method : "+mels[j].getName());
				}
			}
		}
	}

	public ComponentElement getComponentElement(String name) {
		if(comps.containsKey(name)){
			return (ComponentElement) comps.get(name);
		}
		return null;
	}

	public boolean containsComponentElement(String name) {
		return comps.containsKey(name);
	}
}
