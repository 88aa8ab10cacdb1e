/*
 * Holds a named interface and its method elements, kept in a map keyed by method name, with lookup
 * by name or by element and export of all elements as an array.
 */
package org.objectweb.fractal.aop.introspect;

import java.util.HashMap;
import java.util.Map;

/**
 *         <interface name="fooS">
            <method name="baase">
              <point role="me">
            </method>
          </interface>
 */
public class InterfaceElement {

	protected String name;
	protected Map methods;
	
	public InterfaceElement(String name){
		this.name = name;
		methods = new HashMap();
	}
	
	public String getName(){
		return name;
	}
	
	/**
	 * MethodElement does not override equals, so this matches only the same instance, not another
	 * element that has an equal name.
	 */
	public boolean containsMethodElement(MethodElement m){
		return methods.containsValue(m);
	}
	
	public MethodElement getMethodElement(String name){
		if(methods.containsKey(name)){
			return (MethodElement) methods.get(name);
		}
		return null;
	}
	
	public MethodElement[] getMethodElements(){
		MethodElement[] mel = new MethodElement[methods.size()];
		return (MethodElement[]) methods.values().toArray(mel);
	}
	
	public void addMethodElement(MethodElement m){
		methods.put(m.getName(),m);
	}

	public boolean containsMethodElement(String name) {
		return methods.containsKey(name);
	}
	
}
