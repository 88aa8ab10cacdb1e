/*
 * Declares a visitor over the IDL syntax tree in which every operation returns nothing and takes,
 * beside the node, one extra argument of the caller-chosen type A. Each node class gets its own
 * visit overload. Java picks the overload from the compile-time type of the node expression, so
 * reaching the right method depends on the caller holding the node under its concrete class. A
 * class implementing this interface must supply every overload before it can be instantiated; only
 * an abstract class may leave some out.
 */
package org.objectweb.fractal.mind.idl.jtb.visitor;

import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeList;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeListOptional;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeOptional;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeSequence;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeToken;

/**
 * The type parameter A is fixed once per implementing class, so that class receives the same kind
 * of context in every overload. Because all methods return void, any result a traversal builds has
 * to be gathered either in the argument object or in the implementation's own fields.
 */
public interface GJVoidVisitor<A> {
   /**
    * The first five overloads cover the generic container and token classes imported above, the
    * only node classes referred to here by simple name. The remaining overloads name each
    * grammar-specific class by its fully qualified name, so those classes need no import.
    */
   public void visit(NodeList n, A argu);
   public void visit(NodeListOptional n, A argu);
   public void visit(NodeOptional n, A argu);
   public void visit(NodeSequence n, A argu);
   public void visit(NodeToken n, A argu);

   /**
    * Each grammar-specific node class from here on has exactly one overload. Adding a new node
    * class to this list forces every concrete implementing class to add a matching method, or that
    * class no longer compiles.
    */
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ITFFile n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.IDTFile n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.IncludeDirective n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ConstantDefinition n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeDefinition n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeDefSpecification n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.QualifiedTypeSpecification n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeQualifier n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeSpecification n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeDefName n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeSpecifiers n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructOrUnionSpecification n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructOrUnionDefinition n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructOrUnionReference n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructOrUnion n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructMemberList n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructMember n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumSpecification n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumDefinition n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumReference n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumMemberList n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumMember n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumValue n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Declarators n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Declarator n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.PointerSpecification n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.QualifierPointerSpecification n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.DirectDeclarator n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ArraySpecification n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.InterfaceDefinition n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.InterfaceInheritanceSpecification n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.InterfaceBody n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.MethodDefinition n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Parameters n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ParameterList n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Parameter n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ParameterQualifier n, A argu);
   /**
    * The overloads from ConstantExpression to PrimaryExpression each take a distinct expression
    * node class. The separate ShiftOperation, AdditiveOperation, MulOperation and UnaryOperation
    * overloads let an implementation handle operator nodes in their own methods rather than in the
    * expression overloads.
    */
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ConstantExpression n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.LogicalOrExpression n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.LogicalAndExpression n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.OrExpression n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.XorExpression n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AndExpression n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ShiftExpression n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AdditiveExpression n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.MulExpression n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.CastExpression n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.UnaryExpression n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.PrimaryExpression n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Literal n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ShiftOperation n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AdditiveOperation n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.MulOperation n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.UnaryOperation n, A argu);
   /**
    * The annotation overloads run from Annotations down to IntegerValue. StringValue and
    * IntegerValue are separate classes with separate overloads, so an implementation tells these
    * value kinds apart by which method is invoked rather than by inspecting the node.
    */
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Annotations n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Annotation n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationParameters n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationValuePairs n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationValuePair n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationValue n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationAnnotationValue n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ArrayAnnotationValue n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StringValue n, A argu);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.IntegerValue n, A argu);
   /**
    * FullyQualifiedName closes the list. As with every overload here, a concrete implementing
    * class that lacks this one does not compile.
    */
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.FullyQualifiedName n, A argu);
}
