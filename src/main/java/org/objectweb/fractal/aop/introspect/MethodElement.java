/*
 * Holds only a method name, which InterfaceElement uses as the key when this element is added.
 */
package org.objectweb.fractal.aop.introspect;

/**
 * 
 * 
 <method name="baase">
                <point role="me">
            </method>
 *
 */
public class MethodElement {

	protected String methodName;
	
	public MethodElement(String name) {
		this.methodName = name;
	}
	
	public String getName(){
		return methodName;
	}
	
}
