// Stand-in for the ADL toolchain's XMLLoader: reads ADL files into syntax trees of proxy nodes.
package org.objectweb.fractal.adl.xml;

import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.objectweb.fractal.adl.ADLErrors;
import org.objectweb.fractal.adl.ADLException;
import org.objectweb.fractal.adl.Definition;
import org.objectweb.fractal.adl.Loader;
import org.objectweb.fractal.adl.Node;
import org.objectweb.fractal.adl.bindings.Binding;
import org.objectweb.fractal.adl.bindings.BindingContainer;
import org.objectweb.fractal.adl.components.Component;
import org.objectweb.fractal.adl.components.ComponentDefinition;
import org.objectweb.fractal.adl.implementations.Implementation;
import org.objectweb.fractal.adl.implementations.ImplementationContainer;
import org.objectweb.fractal.adl.interfaces.Interface;
import org.objectweb.fractal.adl.interfaces.InterfaceContainer;
import org.objectweb.fractal.adl.types.TypeInterface;
import org.objectweb.fractal.comete.adl.DeployableDefinition;
import org.objectweb.fractal.comete.adl.bindings.DeployableBinding;
import org.objectweb.fractal.comete.adl.components.DeployableComponent;
import org.objectweb.fractal.stubs.ClientBindings;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Loads the definition "a.b.C" (arguments in parentheses left out) from the file a/b/C.fractal
 * that the context's "classloader" finds. Each element becomes a proxy node over the AST
 * interfaces of its kind: getX gives attribute x, or the children of element x as a typed array,
 * setX sets attribute x; a binding's client and server attributes are its from and to. A DOCTYPE whose system id names comete gives the Deployable* kinds. A
 * component's "definition" attribute is also its "definition" decoration, and each binding has its
 * client interface's "signature" as decoration.
 */
public class XMLLoader extends ClientBindings implements Loader {

  private static final Map<String, Class<?>[]> KINDS = new HashMap<String, Class<?>[]>();
  private static final Map<String, Class<?>[]> DEPLOYABLE_KINDS = new HashMap<String, Class<?>[]>();

  static {
    KINDS.put("definition", new Class<?>[] {ComponentDefinition.class, InterfaceContainer.class,
      BindingContainer.class, ImplementationContainer.class});
    KINDS.put("component", new Class<?>[] {Component.class, InterfaceContainer.class,
      BindingContainer.class, ImplementationContainer.class});
    KINDS.put("interface", new Class<?>[] {TypeInterface.class});
    KINDS.put("binding", new Class<?>[] {Binding.class});
    KINDS.put("content", new Class<?>[] {Implementation.class});
    DEPLOYABLE_KINDS.putAll(KINDS);
    DEPLOYABLE_KINDS.put("definition", new Class<?>[] {DeployableDefinition.class,
      ComponentDefinition.class, InterfaceContainer.class, BindingContainer.class,
      ImplementationContainer.class});
    DEPLOYABLE_KINDS.put("component", new Class<?>[] {DeployableComponent.class,
      InterfaceContainer.class, BindingContainer.class, ImplementationContainer.class});
    DEPLOYABLE_KINDS.put("binding", new Class<?>[] {DeployableBinding.class});
  }

  public Definition load(final String name, final Map<Object, Object> context)
    throws ADLException {
    String file = name.replaceAll("\\(.*\\)$", "").replace('.', '/') + ".fractal";
    URL url = ((ClassLoader) context.get("classloader")).getResource(file);
    if (url == null) {
      throw new ADLException(ADLErrors.ADL_NOT_FOUND, name);
    }
    Document document;
    try {
      DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      // Every external entity, the DTD included, resolves to empty input, so the DTD is never
      // read: nothing is validated against it and no attribute defaults come from it. The ADL
      // toolchain's XMLLoader reads the DTD to validate the file and build its node types.
      builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
      document = builder.parse(url.toString());
    } catch (Exception e) {
      throw new ADLException(ADLErrors.PARSE_ERROR, e, file, e.getMessage());
    }
    boolean deployable = document.getDoctype() != null
      && document.getDoctype().getSystemId().contains("comete");
    Node root = node(document.getDocumentElement(), deployable ? DEPLOYABLE_KINDS : KINDS, file);
    decorateBindings(root);
    return (Definition) root;
  }

  private static Node node(final Element element, final Map<String, Class<?>[]> kinds,
    final String source) {
    NodeHandler handler = new NodeHandler(source);
    NamedNodeMap attributes = element.getAttributes();
    for (int i = 0; i < attributes.getLength(); ++i) {
      String attribute = attributes.item(i).getNodeName();
      if (element.getTagName().equals("binding")) {
        attribute = attribute.equals("client") ? "from" : attribute.equals("server") ? "to" : attribute;
      }
      handler.attributes.put(attribute, attributes.item(i).getNodeValue());
    }
    if (handler.attributes.containsKey("definition")) {
      handler.decorations.put("definition", handler.attributes.get("definition"));
    }
    NodeList children = element.getChildNodes();
    for (int i = 0; i < children.getLength(); ++i) {
      if (children.item(i) instanceof Element) {
        Element child = (Element) children.item(i);
        handler.children(child.getTagName()).add(node(child, kinds, source));
      }
    }
    Class<?>[] kind = kinds.containsKey(element.getTagName()) ? kinds.get(element.getTagName())
      : new Class<?>[] {Node.class};
    return (Node) Proxy.newProxyInstance(XMLLoader.class.getClassLoader(), kind, handler);
  }

  /**
   * Decorates each binding with the signature of its client interface, found among the
   * interfaces of the container ("this") or of the sub-component the binding names.
   */
  private static void decorateBindings(final Node container) {
    NodeHandler handler = (NodeHandler) Proxy.getInvocationHandler(container);
    for (Node binding : handler.children("binding")) {
      String[] from = ((Binding) binding).getFrom().split("\\.");
      Node owner = container;
      for (Node c : handler.children("component")) {
        owner = from[0].equals(((Component) c).getName()) ? c : owner;
      }
      for (Node itf : ((NodeHandler) Proxy.getInvocationHandler(owner)).children("interface")) {
        if (from[1].startsWith(((Interface) itf).getName())) {
          binding.astSetDecoration("signature", ((TypeInterface) itf).getSignature());
        }
      }
    }
    for (Node c : handler.children("component")) {
      decorateBindings(c);
    }
  }

  private static class NodeHandler implements InvocationHandler {
    private final String source;
    final Map<String, String> attributes = new HashMap<String, String>();
    final Map<String, Object> decorations = new LinkedHashMap<String, Object>();
    private final Map<String, List<Node>> children = new HashMap<String, List<Node>>();

    NodeHandler(final String source) {
      this.source = source;
    }

    List<Node> children(final String element) {
      if (!children.containsKey(element)) {
        children.put(element, new ArrayList<Node>());
      }
      return children.get(element);
    }

    public Object invoke(final Object proxy, final Method m, final Object[] args) {
      String name = m.getName();
      if (m.getDeclaringClass() == Object.class) {
        return name.equals("equals") ? Boolean.valueOf(proxy == args[0])
          : name.equals("hashCode") ? Integer.valueOf(System.identityHashCode(proxy))
          : source + ":" + attributes;
      }
      if (name.equals("astGetSource")) {
        return source;
      } else if (name.equals("astGetDecoration")) {
        return decorations.get(args[0]);
      } else if (name.equals("astSetDecoration")) {
        decorations.put((String) args[0], args[1]);
        return null;
      } else if (name.equals("astGetDecorations")) {
        return decorations;
      }
      String property = Character.toLowerCase(name.charAt(3)) + name.substring(4);
      Class<?> type = m.getReturnType();
      if (name.startsWith("set")) {
        attributes.put(property, (String) args[0]);
        return null;
      } else if (type.isArray()) {
        List<Node> nodes = children(property.substring(0, property.length() - 1));
        return nodes.toArray((Object[]) Array.newInstance(type.getComponentType(), 0));
      } else if (Node.class.isAssignableFrom(type)) {
        List<Node> nodes = children(property);
        return nodes.isEmpty() ? null : nodes.get(0);
      }
      return attributes.get(property);
    }
  }
}
