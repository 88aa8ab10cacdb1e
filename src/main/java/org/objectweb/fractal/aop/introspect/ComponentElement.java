/*
 * Holds a named component and its interface elements, kept in a map keyed by interface name so
 * each name has at most one element; lookups return null for an unknown name.
 */
package org.objectweb.fractal.aop.introspect;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 <component name="server">
        <interface name="fooS"/>
      </component>
 */
public class ComponentElement {
	
	protected String name;
	protected Map itfs;
	
	public ComponentElement(String name){
		this.name = name;
		this.itfs = new HashMap(); 
	}
	
	public String getName(){
		return name;
	}
	
	public InterfaceElement[] getInterfaceElements(){
		InterfaceElement[] iel = new InterfaceElement[itfs.size()];
		return (InterfaceElement[]) itfs.values().toArray(iel);
	}
	
	public void addInterfaceElement(InterfaceElement m){
		// A second element with the same name replaces the first one.
		itfs.put(m.getName(), m);
	}
	
	public InterfaceElement getInterfaceElement(String name){
		if(itfs.containsKey(name)){
			return (InterfaceElement) itfs.get(name);
		}
		return null;
	}

	public boolean containsItfElement(String name) {
		return itfs.containsKey(name);
	}
	
}
