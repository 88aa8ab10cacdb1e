/*
 * Turns each visited component node into a primitive task that provides its type name. The name
 * joins the definition and component names from the start of the visit path down to the node with
 * slashes. A C-identifier form of the name is also kept, with '.', '-' and '/' replaced by
 * underscores.
 */
package org.objectweb.fractal.cecilia.adl.types;

import java.util.List;
import java.util.Map;

import org.objectweb.fractal.adl.ADLException;
import org.objectweb.fractal.adl.ComponentVisitor;
import org.objectweb.fractal.adl.Definition;
import org.objectweb.fractal.adl.Node;
import org.objectweb.fractal.adl.components.ComponentContainer;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.cecilia.adl.TypeNameProvider;
import org.objectweb.fractal.task.core.AbstractTaskFactoryUser;
import org.objectweb.fractal.task.core.TaskException;
import org.objectweb.fractal.task.core.primitive.annotations.ServerInterface;
import org.objectweb.fractal.task.core.primitive.annotations.ServerInterfaces;
import org.objectweb.fractal.task.core.primitive.annotations.TaskParameters;

public class TypeVisitor extends AbstractTaskFactoryUser implements
        ComponentVisitor {

    /**
     * {@inheritDoc}
     */
    public Component visit(final List<Node> path,
            final ComponentContainer node, final Map<Object, Object> context)
            throws ADLException, TaskException {
        // The node is passed as the task's only parameter, matching the single componentNode name
        // declared on TypeNameProviderImpl; taskFactoryItf is inherited from
        // AbstractTaskFactoryUser.
        return taskFactoryItf.newPrimitiveTask(new TypeNameProviderImpl(
                getAbsoluteName(path, node)), new Object[] { node });
    }

    /**
     * Walks path from its last element back to index 0, putting each name in front, so path [A, B]
     * with container C gives "A/B/C". An empty path gives just "C".
     */
    protected String getAbsoluteName(final List<Node> path,
            final ComponentContainer container) {
        String realname = getComponentName(container);
        for (int i = path.size() - 1; i >= 0; --i) {
            realname = getComponentName(path.get(i)) + "/" + realname;
        }
        return realname;
    }

    /**
     * Only Definition and ADL Component nodes have a name here. Any other node, null included,
     * throws IllegalArgumentException, which aborts the whole absolute-name build.
     */
    protected String getComponentName(final Node container) {
        if (container instanceof Definition) {
            return ((Definition) container).getName();
        } else if (container instanceof org.objectweb.fractal.adl.components.Component) {
            return ((org.objectweb.fractal.adl.components.Component) container).getName();
        }
        throw new IllegalArgumentException(
                "The given node is neither a Definition nor a Component");
    }

    @TaskParameters("componentNode")
    @ServerInterfaces( { @ServerInterface(name = "type-name-provider", signature = TypeNameProvider.class, record = "role:typeNameProvider, id:%", parameters = "componentNode") })
    public static class TypeNameProviderImpl implements TypeNameProvider {

        protected final String typeName;

        protected final String cTypeName;

        public TypeNameProviderImpl(final String typeName) {
            this.typeName = typeName;
            // Example: "app/my-comp.impl" becomes "app_my_comp_impl". A null typeName fails here
            // with a NullPointerException.
            this.cTypeName = typeName.replace('.', '_').replace('-', '_')
                    .replace('/', '_');
        }

        public String getTypeName() {
            return typeName;
        }

        public String getCTypeName() {
            return cTypeName;
        }

    }

}
