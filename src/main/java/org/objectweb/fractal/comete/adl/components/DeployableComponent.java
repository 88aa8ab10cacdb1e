/*
 * Component from the ADL model with deployment attributes: the processing element it runs on, a
 * start order and a template string.
 */
package org.objectweb.fractal.comete.adl.components;

import org.objectweb.fractal.adl.components.Component;

/**
 * Deployable component
 *
 */
public interface DeployableComponent extends Component {
	public String getPe();

	public void setPe(String pe);

	public String getStartOrder();

	public void setStartOrder(String startOrder);

	public void setTemplate(String template);

	public String getTemplate();
}
