package org.objectweb.fractal.comete.adl;

import org.objectweb.fractal.adl.Definition;

/**
 * Definition that may be deployed
 *
 */
public interface DeployableDefinition extends Definition {

}
