/*
 * Pairs a pointcut expression, possibly null, with component elements kept in a list, so unlike
 * Pointcut it keeps insertion order and duplicate names and offers no lookup by name.
 */
package org.objectweb.fractal.aop.introspect;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.fractal.aop.PointcutExp;

/**
   <pointcut exp="MyBinding#op1">
    <component name="client">
      <interface name="fooC">
      
 */
public class PointcutIntrospection {

	protected PointcutExp pExp;
	
	protected List comps;
	
	public PointcutIntrospection(PointcutExp pExp) {
		this.pExp=pExp;
		this.comps = new ArrayList();
	}
	
	public PointcutIntrospection(){
		this.pExp=null;
		this.comps = new ArrayList();
	}

	public PointcutExp getPointcutExp() {
		return pExp;
	}

	public void addComponentElement(ComponentElement compE){
		comps.add(compE);
	}
	
	public ComponentElement[] getComponentElements() {
		// The array keeps the order in which elements were added.
		return (ComponentElement[]) comps.toArray(new ComponentElement[comps.size()]);
	}
}
