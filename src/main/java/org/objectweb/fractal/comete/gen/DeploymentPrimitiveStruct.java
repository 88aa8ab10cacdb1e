/*
 * Renders one primitive component as a C static primitive_t initialiser holding its instance name,
 * its definition name and the pe value.
 */
package org.objectweb.fractal.comete.gen;

import org.objectweb.fractal.cecilia.adl.file.CodeWriter;

public class DeploymentPrimitiveStruct {
	
	String instanceName = null;
	
	String defName = null;
	
	String pe = null;
	
	String structName = null;
	
	public DeploymentPrimitiveStruct(String instanceName, String defName, String structName, String pe) {
		super();
		this.instanceName = instanceName;
		this.structName = structName;
		this.defName = defName;
		this.pe = pe;
	}
	
	public String getSource() {
		CodeWriter cw = new CodeWriter();
		// pe is inserted unquoted as raw C text, so it must already be a valid C expression.
		cw.appendln("static primitive_t " +  structName + " = {{PRIMITIVE, \"" + instanceName +"\"}, \"" + defName + "\", "  + pe + "};");
		cw.endl();
		return cw.toString();
	}

}
