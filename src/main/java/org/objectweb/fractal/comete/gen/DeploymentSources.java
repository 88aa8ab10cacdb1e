/*
 * Accumulates generated C struct text for deployable composites and turns it into the deployer's C
 * source, and separately produces a loader component that deploys and starts the top component.
 * addComponentSource records each composite name once and appends its text, while
 * addDeployerSource appends text without recording a name. getDeployerSource emits the accumulated
 * text, a null-terminated table of the recorded composites, and lifecycle functions whose startFc
 * stores that table in the deployer's data. generateCometeLoader writes loader.c and
 * Loader.fractal into the build directory and puts that directory first on the context's class
 * loader.
 */
package org.objectweb.fractal.comete.gen;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.fractal.adl.Definition;
import org.objectweb.fractal.adl.util.FractalADLLogManager;
import org.objectweb.fractal.cecilia.adl.file.CodeWriter;

public class DeploymentSources {
	    
	/**
	 * hasDeployer becomes true with the first source added; hasLoader is only set by addLoader and
	 * is otherwise just reported.
	 */
	boolean hasDeployer = false;
	
	boolean hasLoader = false;
	
	String deployerStructs = "";
	
	/**
	 * Names of composites already added; they drive both deduplication and the entries of
	 * deployableComponents.
	 */
	Set<String> composites = new HashSet<String>();
	
	public void addDeployerSource(String source) {
		hasDeployer = true;
		// Text is emitted in call order, and C needs a variable declared before its address is
		// taken, so referenced structs must be added before the structs that use them.
		deployerStructs = deployerStructs.concat(source);
	}
	
	public void addLoader() {
		hasLoader = true;
	}
	
	public boolean hasLoader() {
		return this.hasLoader;
	}
	
	public boolean hasDeployer() {
		return this.hasDeployer;
	}
	
	public void addComponentSource(String name, String source) {
		// A second source under the same name is dropped, so the first one wins.
		if (!composites.contains(name)) {
			composites.add(name);
			addDeployerSource(source);
		}
		
	}
	
	public String getDeployerSource() {
		CodeWriter cw = new CodeWriter();
		cw.appendln("/* This file is auto-generated */").endl();
		cw.append(deployerStructs);
		cw.endl();
		cw.appendln("static void *deployableComponents[] = {");
		// Each name becomes a variable name by replacing dots with underscores, the same rewrite
		// the composite generator applies to its struct name; entry order follows set iteration.
		for(String composite : composites) {
			cw.append("(void *)&" + composite.replace(".", "_") ).appendln(", ");
		}
		// The trailing 0 marks the end of the table, which carries no separate length.
		cw.appendln("0");
		cw.appendln("};").endl();
		
		// Minimal lifecycle controller: startFc publishes the deployable
		// components table to the deployer's data.
		
		cw.appendln("jint METHOD(lifecycle_controller, getFcState)(void* _this) {");
		
		cw.appendln("return fractal_api_ErrorConst_OPERATION_NOT_SUPPORTED;");
				
		cw.appendln("}").endl();
		
		cw.appendln("jint METHOD(lifecycle_controller, startFc) (void* _this) {");
		
		cw.appendln("DATA.deployableComponents = deployableComponents;");
		
		cw.appendln("return fractal_api_ErrorConst_OK;");
		
		cw.appendln("}").endl();
		
		cw.appendln("jint METHOD(lifecycle_controller, stopFc) (void* _this) {");
				
		cw.appendln("return fractal_api_ErrorConst_OK;");
		
		cw.appendln("}").endl();
		
		return cw.toString();
	}
	
	
	private void generateCometeLoaderContent(Definition definition, Map context) {

		CodeWriter hndl_cw = new CodeWriter();
		CodeWriter code_cw = new CodeWriter();

		hndl_cw.appendln("void *application;");

		// The generated main first binds the deployer's allocator, then deploys topComponent,
		// which fills application through its address, and only then starts that application.
		code_cw.appendln("CALL(REQUIRED.deployer, bind, 0, \"allocator\", (void *)-1, \"allocator\", comete_generic_api_ComponentManager_BIND_RPC);");

		code_cw.appendln("CALL(REQUIRED.deployer, deploy, \"topComponent\", 0, &application);");

		code_cw.appendln("CALL(REQUIRED.deployer, start, application);");
		
		CodeWriter cw = new CodeWriter();
		cw.appendln("#include <minus/bare/generic/debug/api/debug.h>").endl();
		cw.endl().appendln("DECLARE_DATA{};").endl();

		cw.appendln("#include <cecilia.h>");
		cw.appendln("void METHOD(entry, main) (void *_this, jint argc, char **argv){").endl();

		cw.append(hndl_cw.toString()).endl();
		
		cw.append(code_cw.toString()).endl();

		cw.appendln("}").endl();

		// context must map adlBuildDirectory to a File; a write failure is only logged at info
		// level, so generation goes on without loader.c.
		File outputDir = (File) context.get("adlBuildDirectory");

		try (FileWriter output = new FileWriter(outputDir.getAbsolutePath() + File.separator + "loader.c")) {
			
			output.write(cw.toString());

		} catch (IOException e) {
			FractalADLLogManager.STEP.info(e.toString());
		}
	}
	
	public String generateCometeLoader(Definition definition, Map<Object, Object> context) {

		
		StringBuffer xml = new StringBuffer("");
		
		generateCometeLoaderContent(definition, context);

		// The ADL declares a Loader composite whose inner loader component has content class
		// loader, the name of the C file written just above, and wires the deployer's
		// componentManager and allocator to the composite's own client interfaces.
		xml.append("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>\n");

		xml.append("<!DOCTYPE definition PUBLIC \"-//objectweb.org//DTD Fractal ADL 2.0//EN\"\n");
		xml.append("\"classpath://org/objectweb/fractal/cecilia/adl/parser/xml/cecilia.dtd\">\n");

		xml.append("<definition name=\"Loader\">\n");

		xml.append("<interface name=\"entry\" role=\"server\" signature=\"minus.common.generic.activity.api.Main\"/>\n");
		xml.append("<interface name=\"componentManager\" role=\"client\" signature=\"comete.generic.api.ComponentManager\"/>\n");
		xml.append("<interface name=\"allocator\" role=\"client\" signature=\"memory.api.Allocator\"/>\n");

		xml.append("<component name=\"loader\">\n");

		xml.append("<interface name=\"entry\" role=\"server\" signature=\"minus.common.generic.activity.api.Main\"/>\n");
		xml.append("<interface name=\"componentManager\" role=\"client\" signature=\"comete.generic.api.ComponentManager\"/>\n");
		xml.append("<interface name=\"deployer\" role=\"client\" signature=\"comete.Deployer\"/>\n");
		xml.append("<content class=\"loader\" language=\"thinkMC\"/>\n");

		xml.append("</component>\n");

		xml.append("<component name=\"deployer\" definition=\"comete.Deployer\"/>\n");

		xml.append("<binding client=\"loader.componentManager\" server=\"this.componentManager\"/>\n");
		xml.append("<binding client=\"loader.deployer\" server=\"deployer.deployer\"/>\n");

		xml.append("<binding client=\"deployer.componentManager\" server=\"this.componentManager\"/>\n");
		xml.append("<binding client=\"deployer.allocator\" server=\"this.allocator\"/>\n");

		xml.append("<binding client=\"this.entry\" server=\"loader.entry\"/>\n");

		xml.append("</definition>\n");

		File outputDir = (File) context.get("adlBuildDirectory");

		String outputADL = "Loader";
		
		String outputPath = outputDir.getAbsolutePath() + File.separator + "Loader" + ".fractal";
		
		try (FileWriter output = new FileWriter(outputPath)) {
			output.write(xml.toString());

		} catch (IOException e) {
			FractalADLLogManager.STEP.info(e.toString());
		} 
		
		
		// context must hold a URLClassLoader under classloader; it is replaced by a new loader
		// with the build directory as its first URL, so Loader.fractal there is found ahead of any
		// same-named resource further along the path.
		URLClassLoader cl = (URLClassLoader) context
				.get("classloader");
		// Put the build directory first on the classloader path
		URL[] newUrls = new URL[cl.getURLs().length + 1];
		System.arraycopy(cl.getURLs(), 0, newUrls, 1, cl.getURLs().length);
		try {
			newUrls[0] = outputDir.toURI().toURL();
		} catch (MalformedURLException e) {
			// A build directory that cannot be turned into a URL is treated as fatal and raised as
			// an Error.
			throw new Error(e);
		}
		cl = URLClassLoader.newInstance(newUrls);
		context.put("classloader", cl);
		
		// The returned name is the ADL definition name, matching the definition element and the
		// file name written above.
		return "Loader";
	}
	
}
