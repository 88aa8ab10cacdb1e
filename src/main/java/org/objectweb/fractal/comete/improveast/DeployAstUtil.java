package org.objectweb.fractal.comete.improveast;

import org.objectweb.fractal.adl.Node;
import org.objectweb.fractal.cecilia.improveast.AstUtil;
import org.objectweb.fractal.comete.adl.components.DeployableComponent;

/**
 * Queries on the deployment nodes of an improved AST.
 */
public class DeployAstUtil {

    /**
     * A deployable component names the processing element it runs on.
     */
    public static boolean isDeployableComponent(Node node) {
        return node instanceof DeployableComponent
                && ((DeployableComponent)node).getPe() != null;
    }

    /**
     * A primitive has no sub-components.
     */
    public static boolean isPrimitive(Node node) {
        return AstUtil.isPrimitive(node);
    }

    /**
     * The loader component is the one whose template is "loader".
     */
    public static boolean isLoaderComponent(Node node) {
        return hasTemplate(node, "loader");
    }

    /**
     * A system component is one whose template is "system".
     */
    public static boolean isSystemComponent(Node node) {
        return hasTemplate(node, "system");
    }

    /**
     * A system binding has its client or its server interface on a system component.
     */
    public static boolean isSystemBinding(Node binding) {
        return isSystemComponent(AstUtil.getParent(AstUtil.getClient(binding)))
                || isSystemComponent(AstUtil.getParent(AstUtil.getServerItf(binding)));
    }

    private static boolean hasTemplate(Node node, String template) {
        return node instanceof DeployableComponent
                && template.equals(((DeployableComponent)node).getTemplate());
    }
}
