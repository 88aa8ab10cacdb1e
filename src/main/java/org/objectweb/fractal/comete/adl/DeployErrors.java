/*
 * Error templates for deployment checks, each with a format string whose %s slots are filled with
 * source locations. The group id plus the enum ordinal identify each error for the ADL error
 * framework.
 */
package org.objectweb.fractal.comete.adl;

import org.objectweb.fractal.adl.error.ErrorTemplate;
import org.objectweb.fractal.adl.error.ErrorTemplateValidator;

public enum DeployErrors implements ErrorTemplate {
	PE_MISSING("The processing element must be specified: %s", "file"),
	PROTOCOL_MISSING("The protocol must be specified: %s", "file"),
	DEFINITION_MISSING("The component must be defined by a definition: %s",
			"file"),
	DIFFERENT_PROTOCOL("The protocols must be the same at %s and %s", "file1",
			"file2");

	/**
	 * The id is the declaration position, so reordering or inserting constants changes the ids of
	 * those that follow.
	 */
	private int					id		= ordinal();

	private String				format;

	public static final String	GROUP_ID	= "Deploy";

	/**
	 * The trailing names only describe the format arguments to the validator; the assert runs only
	 * when assertions are enabled.
	 */
	private DeployErrors(String format, Object... args) {
		this.format = format;
		assert ErrorTemplateValidator.validErrorTemplate(this, args);
	}

	public int getErrorId() {
		return id;
	}

	public String getGroupId() {
		return GROUP_ID;
	}

	public String getFormatedMessage(Object... args) {
		return String.format(format, args);
	}

	public String getFormat() {
		return format;
	}

}
